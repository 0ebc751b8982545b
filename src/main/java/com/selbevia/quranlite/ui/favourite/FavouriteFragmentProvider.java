/*
 * A zero-argument Kotlin function object that returns the fragment passed to its constructor.
 * super(0) declares its arity to Kotlin's Lambda base.
 */
package com.selbevia.quranlite.ui.favourite;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was given, not that fragment's parent.
 */
public final class FavouriteFragmentProvider extends Lambda implements Function0 {

	public final Fragment fragment;

	@Override
	public Object invoke() {
		return this.fragment;
	}

	public FavouriteFragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

}
