package com.selbevia.quranlite.ui.quran_153;

import android.util.Log;

import app.quran.core.adapter.CopyTextAdapter;

import g.n.r;

import java.util.List;

public final class About153ListObserver implements r {
   public final CopyTextAdapter adapter;


    public About153ListObserver(CopyTextAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Logs every value, including null. A null value leaves the adapter's current rows unchanged.
     */
    @Override
    public void a(Object t) {
        List items = (List)t;
        Log.d("observer", String.valueOf(items));
        if(items != null)
            adapter.setItems(items);
    }
}
