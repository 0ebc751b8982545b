/*
 * Shows the intro images as a vertical list that snaps one item at a time. onViewCreated builds an
 * IntroImageAdapter, attaches it and a LinearLayoutManager to the rvIntroimages RecyclerView,
 * fills it from ImageData.getImages(), and attaches a PagerSnapHelper. Views come from
 * findCachedViewById, whose map is emptied in onDestroyView so a recreated view never receives
 * views of the old hierarchy.
 */
package com.selbevia.quranlite.ui.intro_images;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.quran.core.adapter.BaseRecyclerAdapter;
import app.quran.core.adapter.IntroImageAdapter;
import app.data.surahnames.ImageData;
import app.favourite.ui.BaseLayoutFragment;

import com.selbevia.quranlite.R;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;

public final class IntroImageFragment extends BaseLayoutFragment
{

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro_image;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view fails here, before any view is looked up or configured.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        BaseRecyclerAdapter introImageAdapter = new IntroImageAdapter(view.getContext());
        RecyclerView rvIntroimages = (RecyclerView) findCachedViewById(R.id.rvIntroimages);
        Intrinsics.checkNotNullExpressionValue(rvIntroimages, "rvIntroimages");
        rvIntroimages.setAdapter(introImageAdapter);
        // This second lookup is served from the cache entry filled by the previous line.
        RecyclerView rvIntroimages1 = (RecyclerView) findCachedViewById(R.id.rvIntroimages);
        Intrinsics.checkNotNullExpressionValue(rvIntroimages1, "rvIntroimages");
        Context context = view.getContext();
        // A LinearLayoutManager built from a context alone lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvIntroimages1.setLayoutManager(layoutManager);
        // The array from ImageData.getImages() is wrapped as a fixed-size list and handed to the
        // adapter.
        introImageAdapter.setItems(Arrays.asList(ImageData.getImages()));
        // PagerSnapHelper makes each fling or drag settle with one item centred, so the list
        // scrolls page by page.
        new PagerSnapHelper().attachToRecyclerView((RecyclerView) findCachedViewById(R.id.rvIntroimages));
    }

    /**
     * Maps view ids to looked-up views; created lazily on the first lookup.
     */
    public HashMap viewCache;

    /**
     * Looks up each id once and reuses the result. While root is null it returns null without
     * caching, and a null lookup result is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<Integer,View>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        };
    }

}
