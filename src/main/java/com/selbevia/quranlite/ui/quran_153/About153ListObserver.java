/*
 * Pushes each list emitted by the observed LiveData into a CopyTextAdapter, logging it first; a
 * null value is ignored, so the adapter keeps its previous items.
 */
package com.selbevia.quranlite.ui.quran_153;

import android.util.Log;

import app.quran.core.adapter.CopyTextAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class About153ListObserver implements Observer {
   public final CopyTextAdapter adapter;


    public About153ListObserver(CopyTextAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object t) {
        // A value that is not a List throws ClassCastException here.
        List items = (List)t;
        Log.d("observer", String.valueOf(items));
        if(items != null)
            adapter.setItems(items);
    }
}
