/*
 * Shows saved favourites in a RecyclerView and switches to an empty-box state when there are none.
 * On view creation it builds the adapter with open and remove listeners and launches a load
 * coroutine in the presenter's scope. It then observes favouriteStates, pushing each new list into
 * the adapter or showing the empty views. View lookups go through a per-view id cache that is
 * emptied when the view is destroyed.
 */
package com.selbevia.quranlite.ui.favourite;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevia.quranlite.R;
import app.quran.core.adapter.FavouriteAdapter;

import app.favourite.presenter.GetFavouriteListCoroutine;
import app.favourite.ui.BaseLayoutFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;

public final class FavouriteListFragment extends BaseLayoutFragment {

	/**
	 * Creates the FavouritePresenter on the first getValue and returns the same one afterwards,
	 * from the store that ViewModelStoreProvider yields.
	 */
	public final Lazy viewModelLazy;
	/**
	 * Maps ids to views under the current root. It is cleared in onDestroyView so a recreated view
	 * never gets references from the old one.
	 */
	public HashMap viewCache;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_favourite_list;
	}

	/**
	 * FavouriteFragmentProvider returns this fragment itself. The presenter therefore lives in this
	 * fragment's own ViewModelStore and is resolved through viewModelLazy on each getPresenter
	 * call.
	 */
	public FavouriteListFragment() {
		FavouriteFragmentProvider ownerProducer = new FavouriteFragmentProvider(this);
		this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavouritePresenter.class), new ViewModelStoreProvider(ownerProducer), null);
	}

	public final FavouritePresenter getPresenter() {
		Lazy lazy = this.viewModelLazy;
		return (FavouritePresenter)lazy.getValue();
	}

	/**
	 * Empties the cache but keeps the map for later lookups.
	 */
	@Override
	public void clearFindViewByIdCache() {
		HashMap cache = this.viewCache;
		if (cache != null) {
			cache.clear();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "view.context");

		// Listener 0 opens a favourite and listener 1 removes it. Both hold this fragment so they
		// can reach the presenter or the NavController.
		final FavouriteAdapter adapter = new FavouriteAdapter(context, new SurahClickListener(0, this), new SurahClickListener(1, this));

		RecyclerView rvForAdapter = (RecyclerView) this.findCachedViewById(R.id.rvFavourie);
		Intrinsics.checkNotNullExpressionValue(rvForAdapter, "rvFavourie");
		rvForAdapter.setAdapter(adapter);
		RecyclerView rvForLayout = (RecyclerView) this.findCachedViewById(R.id.rvFavourie);
		Intrinsics.checkNotNullExpressionValue(rvForLayout, "rvFavourie");
		rvForLayout.setLayoutManager(new LinearLayoutManager(view.getContext()));

		FavouritePresenter presenter = this.getPresenter();
		// Runs in viewModelScope, so the load survives a view recreation and is cancelled when the
		// presenter is cleared.
		BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetFavouriteListCoroutine(presenter, null));

		// Tied to the view lifecycle, so this observer detaches at onDestroyView and a new one is
		// registered when the view is recreated.
		this.getPresenter().favouriteStates.observe(this.getViewLifecycleOwner(), new Observer() {
			@Override
			public void onChanged(Object t) {
				FavouritePresenter.FavouriteItemState state = (FavouritePresenter.FavouriteItemState) t;

				// A null state is ignored. On an empty state the adapter keeps its previous list
				// and only visibility changes.
				if (state != null) {
					Log.d("observe empty", String.valueOf(state.isEmpty()));
					if (state.isEmpty()) {
						updateEmptyState(FavouriteListFragment.this, true);
					} else {
						adapter.setFavouriteList(state.getListOfFavouriteVo());
						updateEmptyState(FavouriteListFragment.this, false);
					}
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap cache = this.viewCache;
		if(cache != null) {
			cache.clear();
		}
	}

	/**
	 * Returns null without caching when the fragment has no view yet. An id that is not found is
	 * stored as null, and because a null hit falls through to findViewById, it is searched again
	 * on the next call.
	 */
	public View findCachedViewById(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View)this.viewCache.get(id);
		if (view == null) {
			View root = getView();
			if (root == null) {
				return null;
			}
			view = root.findViewById(id);
			this.viewCache.put(id, view);
		}
		return view;
	}

	/**
	 * Each lookup fails with a NullPointerException if the view is absent. An empty state shows
	 * the image and label and hides the list, and a non-empty state does the reverse. INVISIBLE
	 * keeps each view's space in the layout.
	 */
	public static final void updateEmptyState(FavouriteListFragment fragment, boolean isEmpty) {
		ImageView imvShowEmptyBox = (ImageView) fragment.findCachedViewById(R.id.imvShowEmptyBox);
		Intrinsics.checkNotNullExpressionValue(imvShowEmptyBox, "imvShowEmptyBox");
		TextView tvEmptyLabel = (TextView) fragment.findCachedViewById(R.id.tvEmptyLabel);
		Intrinsics.checkNotNullExpressionValue(tvEmptyLabel, "tvEmptyLabel");
		RecyclerView rvFavourie = (RecyclerView) fragment.findCachedViewById(R.id.rvFavourie);
		Intrinsics.checkNotNullExpressionValue(rvFavourie, "rvFavourie");
		if (isEmpty) {
			imvShowEmptyBox.setVisibility(View.VISIBLE);
			tvEmptyLabel.setVisibility(View.VISIBLE);
			rvFavourie.setVisibility(View.INVISIBLE);
		} else {
			rvFavourie.setVisibility(View.VISIBLE);
			imvShowEmptyBox.setVisibility(View.INVISIBLE);
			tvEmptyLabel.setVisibility(View.INVISIBLE);
		}
	}
}
