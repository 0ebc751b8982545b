package com.selbevia.quranlite.ui.favourite;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import i.n.b.a;
import i.n.c.h_2;
import i.n.c.i_2;

public final class ViewModelStoreProvider extends i_2 implements a {

	public final a parentProvider;

	@Override
	public ViewModelStore invoke() {
		// The wrapped provider is asked on every call, so the store is read at call time, not at
		// construction. Its result must be a g0.
		ViewModelStore store = ((ViewModelStoreOwner) this.parentProvider.invoke()).getViewModelStore();
		h_2.b(store, "ownerProducer().viewModelStore");
		return store;
	}

	public ViewModelStoreProvider(a p) {
		super(0);
		this.parentProvider = p;
	}

}
