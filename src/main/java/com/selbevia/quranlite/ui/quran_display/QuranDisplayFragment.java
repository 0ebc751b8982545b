/*
 * Shows one surah as horizontally paged text and connects the list's callbacks to a presenter
 * scoped to this fragment. The arguments come from the navigation bundle through argsDelegate, and
 * the presenter comes from the fragment's own ViewModelStore; both are resolved lazily on first
 * access. onViewCreated sets the title, builds QuranTextAdapter with three callbacks and starts a
 * SurahFetchTask in the presenter's viewModelScope. It then observes getPages() to fill the
 * adapter and scroll to the requested ayah. Views are looked up through findCachedViewById, and
 * onDestroyView clears that cache together with the view.
 */
package com.selbevia.quranlite.ui.quran_display;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.selbevia.quranlite.R;
import com.selbevia.quranlite.utils.Utils;

import app.adapter.QuranTextAdapter;
import app.data.surahnames.SurahNames;
import app.favourite.ui.BaseLayoutFragment;
import app.navigation.quran.DoFavouriteTask;
import app.navigation.quran.QuranDisplayFragmentArgs;
import app.navigation.quran.QuranDisplayNavListener;
import app.navigation.quran.SurahFetchTask;

import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.HashMap;
import java.util.List;

public final class QuranDisplayFragment extends BaseLayoutFragment {


    /**
     * Created through ViewModelStoreProvider(OwnerProvider(this)), so the presenter lives in this
     * fragment's own store and survives view recreation; the null factory argument leaves the
     * default factory in use.
     */
    public final Lazy<QuranDisplayPresenter> viewModelDelegate;
    /**
     * Parses QuranDisplayFragmentArgs from getArguments() on first access; ArgumentsProvider
     * throws if the fragment was opened without arguments.
     */
    public final NavArgsLazy<QuranDisplayFragmentArgs> argsDelegate;


    /**
     * Maps view ids to views found under the current root view; it is created on the first lookup
     * and emptied when the view is destroyed.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Stays true until the first page list outside search has been scrolled to the requested ayah.
     * It is kept on the fragment rather than on the view, so a recreated view of the same instance
     * does not jump back.
     */
    public boolean scrollToPosition;

    public QuranDisplayFragment() {
        OwnerProvider ownerProducer = new OwnerProvider(this);
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(QuranDisplayPresenter.class)
                , new ViewModelStoreProvider(ownerProducer)
                , null);
        scrollToPosition = true;
        argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(QuranDisplayFragmentArgs.class)
                , new ArgumentsProvider(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_quran_display;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references to the destroyed view's children, so findCachedViewById
        // looks them up again under the next view.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        // A null view makes Intrinsics.checkNotNullParameter throw, so the rest of the method
        // always has a view.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {


            LinearLayout linearLayout = (LinearLayout) this.findCachedViewById(R.id.lnBackQuranDisplay);
            linearLayout.setOnClickListener(new QuranDisplayNavListener(this));
            // surah is a zero-based index into the names array; a value outside the array throws
            // ArrayIndexOutOfBoundsException here.
            String s = SurahNames.getSurahNames()[getArgs().surah];
            TextView textView = (TextView) findCachedViewById(R.id.tvQuranTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvQuranTitle");
            // The two branches differ only in whether the title goes through Rabbit.uni2zg.
            if (MyanmarFontDetector.INSTANCE.isUnicode()) {
                // The number shown is surah + 1, so index 0 is passed to toMyanmarDigits as 1.
                textView.setText(Utils.toMyanmarDigits(getArgs().surah + 1) + " " + s);

            } else {
                textView.setText(Rabbit.uni2zg(Utils.toMyanmarDigits(getArgs().surah + 1) + " " + s));
            }

            final Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            // Given to the adapter as its first callback. The boxed Integer overload unboxes its
            // argument and forwards to the int overload. That overload launches DoFavouriteTask
            // with this surah and the given position in the presenter's viewModelScope, which ties
            // the task to the presenter rather than to the view.
            final class PageSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
                @Override
                public Unit invoke(Integer value) {
                    this.invoke(value.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int position) {
                    QuranDisplayPresenter presenter = QuranDisplayFragment.this.getPresenter();
                    int surah = QuranDisplayFragment.this.getArgs().surah;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoFavouriteTask(presenter, surah, position, null));
                }

                PageSelectListener() {
                    super(1);
                }
            }

            // Copies the given string whole to the clipboard and confirms with a long Snackbar on
            // the fragment's view; a null string throws through checkNotNullParameter.
            final class ArabicCopyListener extends Lambda<Unit> implements Function1<String, Unit> {
                @Override
                public Unit invoke(String it) {
                    if (it == null) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        throw null;
                    } else {
                        QuranDisplayFragment.this.getPresenter();
                        final Context context = view.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
                        Utils.copyToClipboard(context, it);
                        Snackbar.make(view, "finish copy arbic", Snackbar.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                }

                ArabicCopyListener() {
                    super(1);
                }
            }

            // Works like ArabicCopyListener, but copies only part of the string.
            final class MyanmarCopyListener extends Lambda<Unit> implements Function1<String, Unit> {
                @Override
                public Unit invoke(String it) {
                    if (it == null) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        throw null;
                    } else {
                        QuranDisplayFragment.this.getPresenter();
                        // Skips the first six characters before copying
                        String text = it.substring(6);
                        // A string shorter than six characters makes substring throw
                        // StringIndexOutOfBoundsException; a string of exactly six characters
                        // copies an empty string.
                        Intrinsics.checkExpressionValueIsNotNull(text, "(this as java.lang.String).substring(startIndex)");
                        final Context context = view.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
                        Utils.copyToClipboard(context, text);
                        Snackbar.make(view, "finish copy myanmar", Snackbar.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                }

                MyanmarCopyListener() {
                    super(1);
                }
            }

            final QuranTextAdapter adapter = new QuranTextAdapter(context, new PageSelectListener(), new ArabicCopyListener(), new MyanmarCopyListener());
            RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.rvQuranText);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvQuranText");
            // A horizontal LinearLayoutManager combined with the PagerSnapHelper below makes each
            // fling settle on a single item, giving pager-style swiping.
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView((RecyclerView) this.findCachedViewById(R.id.rvQuranText));
            QuranDisplayPresenter presenter = getPresenter();
            int surah = getArgs().surah;
            // Runs in the presenter's viewModelScope, so destroying only the view does not cancel
            // the fetch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurahFetchTask(presenter, surah, null));
            RecyclerView qt = (RecyclerView) this.findCachedViewById(R.id.rvQuranText);
            Intrinsics.checkExpressionValueIsNotNull(qt, "rvQuranText");
            qt.setAdapter(adapter);
            // Bound to getViewLifecycleOwner, so the observer is removed with the view and a
            // recreated view registers a new one against the same presenter.
            getPresenter().getPages().observe(this.getViewLifecycleOwner(), new Observer<List>() {
                @Override
                public final void onChanged(List it) {

                    // Null lists are ignored; any other list replaces the adapter items before
                    // scrolling.
                    if (it != null) {

                        adapter.setItems(it);
                        if (!getArgs().fromSearch) {
                            // Only the first delivery scrolls to the requested ayah
                            if (scrollToPosition) {
                                RecyclerView qt = (RecyclerView) findCachedViewById(R.id.rvQuranText);
                                // Scrolls to ayah - 1, so ayah 5 goes to position 4;
                                // scrollToPosition is then cleared so that later deliveries keep
                                // the user's place.
                                qt.scrollToPosition(getArgs().ayah - 1);
                                scrollToPosition = false;
                            }

                        } else {

                            // In the search branch every non-null delivery scrolls, because
                            // scrollToPosition is neither read nor cleared here.
                            Log.d("surah", String.valueOf(getArgs().surah));

                            // Surah indices 0 and 8 use the ayah minus one, all others the ayah itself
                            if (getArgs().surah != 0 && getArgs().surah != 8) {
                                RecyclerView qt = (RecyclerView) findCachedViewById(R.id.rvQuranText);
                                // For example, surah 2 with ayah 5 scrolls to position 5, whereas
                                // surah 8 with ayah 5 takes the else branch to position 4.
                                qt.scrollToPosition(getArgs().ayah);
                            } else {
                                RecyclerView qt = (RecyclerView) findCachedViewById(R.id.rvQuranText);
                                qt.scrollToPosition(getArgs().ayah - 1);
                            }

                        }

                    }
                }
            });
        }
    }


    /**
     * Delegates to NavArgsLazy, which parses the arguments once and returns the same object on
     * later calls.
     */
    public final QuranDisplayFragmentArgs getArgs() {
        return this.argsDelegate.getValue();
    }

    /**
     * Resolves the ViewModel on the first call; later calls return the same instance from the
     * fragment's ViewModelStore.
     */
    public final QuranDisplayPresenter getPresenter() {
        return this.viewModelDelegate.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        // Overrides the base-class hook and empties the cache the same way onDestroyView does.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks a view up once and keeps it until the cache is cleared
    public View findCachedViewById(int id) {
        // The map is built lazily, so a fragment that never looks up a view never allocates one.
        if (viewCache == null) {
            this.viewCache = new HashMap();
        }

        View viewResult = this.viewCache.get(id);
        if (viewResult == null) {
            View view = this.getView();
            // With no current view the method returns null and caches nothing, so a call made
            // after the view exists performs a real lookup.
            if (view == null) {
                return null;
            }
            viewResult = view.findViewById(id);
            // An id not found under the view is stored as null, which the get above treats as a
            // miss, so the id is searched again on the next call.
            this.viewCache.put(id, viewResult);
        }

        return viewResult;

    }
}
