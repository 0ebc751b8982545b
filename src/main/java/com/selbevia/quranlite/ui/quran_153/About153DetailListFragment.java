package com.selbevia.quranlite.ui.quran_153;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.about153.presenter.About153DetailNavListener;
import app.data.QuranDataManager;
import app.favourite.ui.BaseLayoutFragment;
import app.quran.core.adapter.About153TitleAdapter;

import com.selbevia.quranlite.R;

import g.b.k.r;

import i.j_2;
import i.n.b.l;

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
        l openGroup = new l<Integer, j_2>() {
            @Override
            public j_2 i(Integer position) {
                Bundle bundle = new Bundle();
                bundle.putInt("surah", position);
                r.Q(About153DetailListFragment.this).navigate(R.id.action_about153DetailListFragment_to_about153DisplayFragment, bundle, null);
                return j_2.a;
            }
        };
        About153TitleAdapter adapter = new About153TitleAdapter(view.getContext(), openGroup);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rvAbout153List);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        adapter.setItems(QuranDataManager.INSTANCE.getAbout153Titles());
    }
}
