/*
 * Two-argument callback given a surah number and a second number, rrah; the action fixed at
 * construction decides the effect. Action 0 navigates to the favourite display with both numbers
 * as string arguments. Action 1 launches a coroutine in the presenter's scope that unfavourites
 * that pair.
 */
package com.selbevia.quranlite.ui.favourite;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.favourite.presenter.UnFavouriteBySurahCoroutine;

import com.selbevia.quranlite.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SurahClickListener extends Lambda implements Function2 {

	// 0 opens the favourite, 1 removes it
	public final int action;
	/**
	 * Stored as Object and cast to FavouriteListFragment when used, so any other object passed in
	 * fails with a ClassCastException on invoke.
	 */
	public final Object fragment;

	@Override
	public final Object invoke(Object p1, Object p2) {
		if (this.action != 0) {
			if (this.action != 1) {
				// Any action other than 0 or 1 ends in a NullPointerException here.
				throw null;
			}
			int surah = ((Number) p1).intValue();
			int rrah = ((Number) p2).intValue();
			FavouritePresenter presenter = ((FavouriteListFragment) this.fragment).getPresenter();

			BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					new UnFavouriteBySurahCoroutine(presenter, surah, rrah, null));

			return Unit.INSTANCE;
		}

		int surah = ((Number) p1).intValue();
		int rrah = ((Number) p2).intValue();
		// The numbers travel as strings; for example, 2 and 255 become "2" and "255" under the
		// keys surah and rrah.
		String fSurah = String.valueOf(surah);
		String fRrah = String.valueOf(rrah);

		NavController navController = NavHostFragment.findNavController((FavouriteListFragment) this.fragment);
		Bundle bundle = new Bundle();

		bundle.putString("surah", fSurah);
		bundle.putString("rrah", fRrah);

		navController.navigate(R.id.action_favouriteListFragment_to_favouriteDisplayFragment, bundle, null);

		return Unit.INSTANCE;
	}

	public SurahClickListener(int action, Object fragment) {
		// Declares arity 2 to the Kotlin Lambda base, matching Function2.
		super(2);
		this.action = action;
		this.fragment = fragment;
	}
}
