/*
 * Returns the fragment it was built with on each call; About153DisplayFragment uses it as the
 * owner producer that picks which ViewModelStore holds its presenter.
 */
package com.selbevia.quranlite.ui.quran_153;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class About153FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;
    public About153FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }

}
