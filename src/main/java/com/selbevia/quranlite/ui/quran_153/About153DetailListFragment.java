/*
 * Sets up the About153 group list once its view exists. It wires a back button that pops the back
 * stack, and a list of group titles from QuranDataManager whose taps navigate to the group page.
 * The tapped position is sent as the "surah" argument, which About153DisplayFragmentArgs requires.
 */
package com.selbevia.quranlite.ui.quran_153;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.about153.presenter.About153DetailNavListener;
import app.data.QuranDataManager;
import app.favourite.ui.BaseLayoutFragment;
import app.quran.core.adapter.About153TitleAdapter;

import com.selbevia.quranlite.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The About153 groups, numbered; a tap opens that group.
 */
public final class About153DetailListFragment extends BaseLayoutFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about153_detail_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.lnBack153List).setOnClickListener(new About153DetailNavListener(this));
        Function1 openGroup = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                Bundle bundle = new Bundle();
                // The key must match the one that About153DisplayFragmentArgs.fromBundle checks,
                // or opening the page throws IllegalArgumentException.
                bundle.putInt("surah", position);
                NavHostFragment.findNavController(About153DetailListFragment.this).navigate(R.id.action_about153DetailListFragment_to_about153DisplayFragment, bundle, null);
                return Unit.INSTANCE;
            }
        };
        About153TitleAdapter adapter = new About153TitleAdapter(view.getContext(), openGroup);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rvAbout153List);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        // The titles are read on the calling thread. The first call parses about153.tsv through
        // the lazy groups, so a malformed file throws here.
        adapter.setItems(QuranDataManager.INSTANCE.getAbout153Titles());
    }
}
