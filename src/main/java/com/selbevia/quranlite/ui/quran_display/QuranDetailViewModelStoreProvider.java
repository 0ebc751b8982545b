package com.selbevia.quranlite.ui.quran_display;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import i.n.b.a;
import i.n.c.h_2;
import i.n.c.i_2;

/**
 * Asks the supplied owner for its store on every invoke. An owner that is not a g0 fails with
 * ClassCastException.
 */
public final class QuranDetailViewModelStoreProvider extends i_2 implements a<ViewModelStore> {

    public final a ownerProvider;
    public QuranDetailViewModelStoreProvider(a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProvider.invoke()).getViewModelStore();
        h_2.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

}
