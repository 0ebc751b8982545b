package com.selbevia.quranlite.ui.quran_153;

import androidx.fragment.app.Fragment;

import i.n.b.a;
import i.n.c.i_2;

/**
 * Returns the given fragment itself, so that fragment is the owner whose store is used.
 */
public final class About153FragmentProvider extends i_2 implements a<Fragment> {

    public final Fragment $fragment;
    public About153FragmentProvider(Fragment $receiver) {
        super(0);
        $fragment = $receiver;
    }

    @Override
    public Object invoke() {
        return $fragment;
    }

}
