/*
 * Shows the text of one surah as a horizontal list that snaps one page at a time, where each entry
 * can be favourited or copied. The surah comes from navigation arguments read through argsLazy,
 * and the About153Presenter from viewModelLazy, kept in this fragment's own ViewModelStore.
 * onViewCreated stores the surah in the presenter, launches About153DetailCoroutine in its
 * viewModelScope, and observes modelData with About153ListObserver, which passes each non-null
 * list to the CopyTextAdapter. The adapter's callbacks launch a favourite coroutine or copy text
 * to the clipboard with a toast.
 */
package com.selbevia.quranlite.ui.quran_153;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.core.adapter.CopyTextAdapter;
import app.favourite.ui.BaseLayoutFragment;
import app.about153.presenter.About153DetailCoroutine;
import app.about153.presenter.About153DetailNavListener;
import app.about153.presenter.About153DisplayFragmentArgs;
import app.about153.presenter.About153FavouriteCoroutine;
import app.about153.presenter.About153Presenter;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.utils.Utils;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;

public final class About153DisplayFragment extends BaseLayoutFragment
{

    /**
     * Arguments are parsed from the fragment's Bundle only on the first getValue call, which
     * happens in onViewCreated.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(About153DisplayFragmentArgs.class), new About153ArgumentsProvider(this));

    /**
     * The owner producer returns this fragment, so the presenter lives in this fragment's
     * ViewModelStore and every getPresenter call returns the same instance until that store is
     * cleared.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(About153Presenter.class), new About153ViewModelStoreProvider(new About153FragmentProvider(this)), null);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about153_display;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps a recreated view from receiving
        // views of the old hierarchy.
        clearFindViewByIdCache();
    }

    public final About153Presenter getPresenter()
    {
        return (About153Presenter)this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        ((LinearLayout) findCachedViewById(R.id.lnBack153Display)).setOnClickListener(new About153DetailNavListener(this));

        Context context = view.getContext();
        // Takes a surah and an rrah number and launches About153FavouriteCoroutine in the
        // presenter's viewModelScope, so the work is cancelled when the presenter is cleared, not
        // when the view goes away.
        Function2 favouriteClick = new Function2<Integer, Integer, Unit>()
        {
            @Override
            public Unit invoke(Integer p1, Integer p2) {
                // Unboxing a null argument here throws NullPointerException.
                int surah = p1;
                int rrah = p2;
                About153Presenter model = About153DisplayFragment.this.getPresenter();

                if (model == null) {
                    throw null;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new About153FavouriteCoroutine(model, surah, rrah, null));
                return Unit.INSTANCE;
            }
        };

        Function1 copyArabic = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String item) {
                if (item == null) {
                    Intrinsics.checkNotNullParameter(item, "it");
                    throw null;
                }
                About153DisplayFragment.this.getPresenter();
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                Utils.copyToClipboard(context2, item);
                Toast.makeText(view.getContext(), "finish copy arbic", Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
        };
        Function1 copyMyanmar = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String item) {
                if (item == null) {
                    Intrinsics.checkNotNullParameter(item, "it");
                    throw null;
                }
                About153DisplayFragment.this.getPresenter();
                // The copied text skips its first six characters.
                String substring = item.substring(6);
                // For example "abcdefgh" copies "gh"; an item shorter than six characters makes
                // substring throw StringIndexOutOfBoundsException, which nothing here catches.
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                Utils.copyToClipboard(context2, substring);
                Toast.makeText(view.getContext(), "finish copy myanmar", Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
        };

        CopyTextAdapter textAdapter = new CopyTextAdapter(context, favouriteClick, copyArabic, copyMyanmar);

        RecyclerView rvAbout153Text = (RecyclerView)findCachedViewById(R.id.rvAbout153Text);
        Intrinsics.checkNotNullExpressionValue(rvAbout153Text, "rvAbout153Text");
        Context context2 = view.getContext();
        // Horizontal and not reversed, so entries sit side by side and, with the PagerSnapHelper
        // attached below, are swiped one per page.
        rvAbout153Text.setLayoutManager(new LinearLayoutManager(context2, RecyclerView.HORIZONTAL, false));
        RecyclerView rvAbout153Text2 = (RecyclerView)findCachedViewById(R.id.rvAbout153Text);
        Intrinsics.checkNotNullExpressionValue(rvAbout153Text2, "rvAbout153Text");
        rvAbout153Text2.setAdapter(textAdapter);
        (new PagerSnapHelper()).attachToRecyclerView((RecyclerView)this.findCachedViewById(R.id.rvAbout153Text));
        // Loads the text for the surah passed in the navigation arguments.
        About153Presenter model = this.getPresenter();
        // The chained assignment records the surah in the presenter and keeps a local copy, so
        // surahNumber is set before the loading coroutine starts.
        int surah = model.surahNumber = ((About153DisplayFragmentArgs)this.argsLazy.getValue()).surah;
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new About153DetailCoroutine(model, surah, null));
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and a
        // recreated view registers a fresh one; LiveData hands it the latest value on
        // registration, so data set before this line is not missed.
        getPresenter().modelData.observe(this.getViewLifecycleOwner(), new About153ListObserver(textAdapter));
    }

    /**
     * Maps view ids to views of the current view hierarchy; created on the first lookup.
     */
    public HashMap viewCache;

    /**
     * Caches each lookup; while getView() is null it returns null without caching, and a null
     * result is looked up again on the next call.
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
