package com.selbevia.quranlite.ui.favourite;

import androidx.fragment.app.Fragment;

import i.n.b.a;
import i.n.c.i_2;

/**
 * Returns the fragment it was given, not that fragment's parent.
 */
public final class ParentFragmentProvider extends i_2 implements a {

	public final Fragment fragment;

	@Override
	public Object invoke() {
		return this.fragment;
	}

	public ParentFragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

}
