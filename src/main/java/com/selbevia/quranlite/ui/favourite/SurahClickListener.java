package com.selbevia.quranlite.ui.favourite;

import android.os.Bundle;

import androidx.navigation.NavController;

import g.b.k.r;

import app.favourite.presenter.UnFavouriteBySurahCoroutine;

import i.j_2;
import i.n.b.p;
import i.n.c.i_2;

public final class SurahClickListener extends i_2 implements p {

	// 0 opens the favourite, 1 removes it
	public final int action;
	public final Object fragment;

	@Override
	public final Object b(Object p1, Object p2) {
		int lAction = this.action;
		if (lAction != 0) {
			if (lAction != 1) {
				throw null;
			}
			int surah = ((Number) p1).intValue();
			int rrah = ((Number) p2).intValue();
			FavouritePresenter presenter = ((FavouriteListFragment) this.fragment).getPresenter();

			// Removal runs in the presenter's scope; this call returns before it completes.
			r.I0(r.y0(presenter), null, null,
					new UnFavouriteBySurahCoroutine(presenter, surah, rrah, null), 3, null);

			return j_2.a;
		}

		int surah = ((Number) p1).intValue();
		int rrah = ((Number) p2).intValue();
		String fSurah = String.valueOf(surah);
		String fRrah = String.valueOf(rrah);

		NavController navController = r.Q((FavouriteListFragment) this.fragment);
		Bundle bundle = new Bundle();

		// Both values travel as strings, so the destination must read them with getString under
		// "surah" and "rrah".
		bundle.putString("surah", fSurah);
		bundle.putString("rrah", fRrah);

		navController.navigate(com.selbevia.quranlite.R.id.action_favouriteListFragment_to_favouriteDisplayFragment, bundle, null);

		return j_2.a;
	}

	public SurahClickListener(int action, Object fragment) {
		super(2);
		this.action = action;
		this.fragment = fragment;
	}
}
