/*
 * Click handler whose index picks one of two fixed web addresses and opens it through
 * TranslatorFragment.openUrl with the held fragment.
 */
package com.selbevia.quranlite.ui.translator;

import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Held as Object and cast to TranslatorFragment on click, so any other type fails at that
     * point with ClassCastException.
     */
    public final Object fragment;


    public LinkClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0:
                TranslatorFragment.openUrl((TranslatorFragment) fragment ,"https://www.facebook.com/translator.example.page");
                break;
            case 1:

                TranslatorFragment.openUrl((TranslatorFragment) fragment,"https://www.publisher.example/Quran_Myanmar");
                break;
            default:
                // Any other index throws a NullPointerException on click.
                throw null;
        }

    }
}
