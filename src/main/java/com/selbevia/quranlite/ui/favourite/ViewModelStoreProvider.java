package com.selbevia.quranlite.ui.favourite;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

	public final Function0 parentProvider;

	@Override
	public ViewModelStore invoke() {
		// The wrapped provider is asked on every call, so the store is read at call time, not at
		// construction. Its result must be a ViewModelStoreOwner.
		ViewModelStore store = ((ViewModelStoreOwner) this.parentProvider.invoke()).getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
		return store;
	}

	public ViewModelStoreProvider(Function0 p) {
		super(0);
		this.parentProvider = p;
	}

}
