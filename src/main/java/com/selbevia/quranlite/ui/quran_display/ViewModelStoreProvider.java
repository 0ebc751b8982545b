/*
 * Resolves a ViewModelStore lazily: each invoke calls the held producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store. Given an OwnerProvider, the store is the
 * fragment's own, so presenters created through it are scoped to that fragment.
 */
package com.selbevia.quranlite.ui.quran_display;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;


    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        // A producer that returns something other than a ViewModelStoreOwner fails here with
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
