/*
 * Lists every surah with its subtitle and lets the user open one or search for a surah and rrah.
 * onViewCreated builds the list from SurahNames and SurahSubtitles and wires two paths to the
 * display screen: tapping an entry navigates with rrah 0 and isFromSearch false, while the search
 * button parses the two fields, launches SearchCanDoneTask on the QuranDisplayPresenter and,
 * through a callback, navigates with isFromSearch true on success or shows a toast on failure.
 * Views come from findCachedViewById, whose cache is emptied in onDestroyView.
 */
package com.selbevia.quranlite.ui.quran_display;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.core.adapter.BaseRecyclerAdapter;
import app.quran.core.adapter.QuranDetailAdapter;
import app.quran.core.content.SurahSubtitles;
import app.data.QuranDataManager;
import app.data.surahnames.SurahNames;
import app.favourite.ui.BaseLayoutFragment;
import app.navigation.quran.QuranDetailListNavListener;
import app.navigation.quran.SearchCanDoneTask;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.QuranDetailListVo;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.HashMap;

public final class QuranDetailListFragment extends BaseLayoutFragment
{

    /**
     * The owner producer returns this fragment, so the presenter is created in this fragment's
     * ViewModelStore on the first getValue and reused by later calls, including those from the
     * search click.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuranDisplayPresenter.class), new QuranDetailViewModelStoreProvider(new QuranDetailFragmentProvider(this)), null);

    // Reads the zero-based surah and the verse number typed into the search fields.
    public static final Pair parseSearchInput(QuranDetailListFragment fragment) {
        EditText surahText = (EditText) fragment.findCachedViewById(R.id.edtSurah);
        Intrinsics.checkNotNullExpressionValue(surahText, "edtSurah");
        // The typed surah is one-based and stored zero-based: typing 2 and 255 returns the pair
        // (1, 255). An empty, non-numeric or int-overflowing field throws NumberFormatException,
        // which the search button's handler catches.
        int surah = Integer.parseInt(surahText.getText().toString()) - 1;
        EditText rrahText = (EditText) fragment.findCachedViewById(R.id.edtrRap);
        Intrinsics.checkNotNullExpressionValue(rrahText, "edtrRap");
        // No range check is made here; any parsed numbers are passed on to the search task.
        int rrah = Integer.parseInt(rrahText.getText().toString());
        return new Pair<>(surah, rrah);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quran_detail_list;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // getActivity returns null when the fragment is not attached, and then nothing is
        // restored.
        Activity activity = this.getActivity();
        if(activity != null) {
            // The bar is looked up in the activity's view hierarchy; if that layout has no such
            // view, nothing happens.
            BottomNavigationView templateView = (BottomNavigationView)activity.findViewById(R.id.btnNavHome);
            if(templateView != null) {
                templateView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed keeps a recreated view from receiving
        // views of the old hierarchy.
        clearFindViewByIdCache();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        {

            // Hides the bottom navigation while this list is on screen, and onPause shows it again.
            Activity activity = this.getActivity();
            if(activity != null) {
                BottomNavigationView templateView = (BottomNavigationView)activity.findViewById(R.id.btnNavHome);
                if(templateView != null) {
                    templateView.setVisibility(View.GONE);
                }
            }

        }
        ((LinearLayout) findCachedViewById(R.id.lnBackQuran)).setOnClickListener(new QuranDetailListNavListener(this));

        Context context = view.getContext();
        // Receives a surah as a decimal string and opens the display screen at rrah 0 with
        // isFromSearch false; a non-numeric string throws NumberFormatException, which nothing
        // here catches.
        Function1 openSurah = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                if (str == null) {
                    Intrinsics.checkNotNullParameter(str, "it");
                    throw null;
                }
                int surah = Integer.parseInt(str);
                // The NavController is found from this fragment; if the action id is not reachable
                // from the current destination, navigate throws IllegalArgumentException.
                NavController navController = NavHostFragment.findNavController(QuranDetailListFragment.this);
                Bundle bundle = new Bundle();
                bundle.putInt("surah", surah);
                bundle.putInt("rrah", 0);
                bundle.putBoolean("isFromSearch", false);
                navController.navigate(R.id.action_quranDetailListFragment_to_quranDisplayFragment, bundle, null);
                return Unit.INSTANCE;
            }
        };

        BaseRecyclerAdapter quranDetailAdapter = new QuranDetailAdapter(context, openSurah);
        // The presenter's data manager and QuranDataManager.INSTANCE must both exist. If either is
        // missing, NullPointerException is thrown before the list is built.
        if (((QuranDisplayPresenter)this.viewModelLazy.getValue()).quranDataManager == null) {
            throw null;
        }
        if (QuranDataManager.INSTANCE == null) {
            throw null;
        }
        // One list entry per surah name, paired with the entry at the same index.
        ArrayList items = new ArrayList<>();
        int length = SurahNames.names.length;
        // SurahSubtitles.get() is called for each index and must yield at least as many entries as
        // SurahNames.names, or indexing throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < length; index++) {
            String name = SurahNames.names[index];
            String subtitle = SurahSubtitles.get()[index];
            items.add(new QuranDetailListVo(name, subtitle));
        }

        RecyclerView rvQuranDetailList = (RecyclerView) findCachedViewById(R.id.rvQuranDetailList);
        Intrinsics.checkNotNullExpressionValue(rvQuranDetailList, "rvQuranDetailList");
        Context context4 = view.getContext();
        // A context-only LinearLayoutManager stacks entries vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context4);
        rvQuranDetailList.setLayoutManager(layoutManager);
        RecyclerView rvQuranDetailList2 = (RecyclerView) findCachedViewById(R.id.rvQuranDetailList);
        Intrinsics.checkNotNullExpressionValue(rvQuranDetailList2, "rvQuranDetailList");
        rvQuranDetailList2.setAdapter(quranDetailAdapter);
        // Items are set after the adapter is attached, and the list is rebuilt on every
        // onViewCreated.
        quranDetailAdapter.setItems(items);
        ((Button) findCachedViewById(R.id.btnSearch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Only NumberFormatException from parsing is caught; any other failure, such as a
                // null presenter, propagates out of onClick.
                try {
                    Pair input = QuranDetailListFragment.parseSearchInput(QuranDetailListFragment.this);
                    Log.d("first", String.valueOf(((Number) input.getFirst()).intValue()));
                    Log.d("second", String.valueOf(((Number) input.getSecond()).intValue()));
                    QuranDisplayPresenter presenter = (QuranDisplayPresenter) QuranDetailListFragment.this.viewModelLazy.getValue();
                    // The values come from the parsed pair, so surah is zero-based here.
                    int surah = ((Number) input.getFirst()).intValue();
                    int rrah = ((Number) input.getSecond()).intValue();

                    // Handles a search result: on success it navigates with the surah and rrah
                    // carried by the result rather than the typed ones, marked isFromSearch true.
                    Function1 onSearchResult = new Function1<QuranDisplayPresenter.SearchCanDone, Unit>() {
                        @Override
                        public Unit invoke(QuranDisplayPresenter.SearchCanDone searchCan) {
                            if (searchCan == null) {
                                Intrinsics.checkNotNullParameter(searchCan, "it");
                                throw null;
                            }
                            if (searchCan.isSuccess()) {
                                Log.d("first emit", String.valueOf(searchCan.getSurah()));
                                Log.d("second emit", String.valueOf(searchCan.getRrah()));
                                int surah = searchCan.getSurah();
                                int rrah = searchCan.getRrah();
                                NavController navController = NavHostFragment.findNavController(QuranDetailListFragment.this);
                                Bundle bundle = new Bundle();
                                bundle.putInt("surah", surah);
                                bundle.putInt("rrah", rrah);
                                bundle.putBoolean("isFromSearch", true);
                                navController.navigate(R.id.action_quranDetailListFragment_to_quranDisplayFragment, bundle, null);
                            } else {
                                // Adds 1 back to the zero-based surah, so a result carrying surah
                                // 1 and rrah 300 shows "Can't Search 2 : 300".
                                Toast.makeText(view.getContext(), "Can't Search " + (searchCan.getSurah() + 1) + " : " + searchCan.getRrah(), Toast.LENGTH_LONG).show();
                            }
                            return Unit.INSTANCE;
                        }
                    };

                    // A null presenter throws NullPointerException before any search starts;
                    // otherwise the task runs in the presenter's viewModelScope and is cancelled
                    // when the presenter is cleared.
                    if(presenter == null)
                        throw null;

                    // The search result comes back through the callback onSearchResult.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCanDoneTask(presenter, surah, rrah, onSearchResult, null));
                } catch (NumberFormatException e) {
                    // Reached when either field is empty, not a whole number such as "12a", or too
                    // large for an int.
                    Toast.makeText(view.getContext(), "Search is not complete", Toast.LENGTH_LONG).show();
                }
            }
        });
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
