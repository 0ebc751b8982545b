/*
 * Shows the translator page, which has two text links and an introduction text. onViewCreated
 * attaches LinkClickListener 0 and 1 to the links; each calls back into the static openUrl with
 * this fragment. It also sets the introduction from the Introduction string resource, passing it
 * through Rabbit.uni2zg unless MyanmarFontDetector reports Unicode. Views come from
 * findCachedViewById, whose cache is emptied when the view is destroyed.
 */
package com.selbevia.quranlite.ui.translator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selbevia.quranlite.R;

import app.favourite.ui.BaseLayoutFragment;

import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TranslatorFragment extends BaseLayoutFragment {

    /**
     * Cache from view id to view, built on the first lookup and cleared with the view.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_translator;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            ((TextView) this.findCachedViewById(R.id.tvFacebookLink)).setOnClickListener(new LinkClickListener(0, this));
            ((TextView) this.findCachedViewById(R.id.tvDownLoadLink)).setOnClickListener(new LinkClickListener(1, this));
            TextView intro = (TextView) this.findCachedViewById(R.id.Intro);
            Intrinsics.checkExpressionValueIsNotNull(intro, "Intro");
            // The two branches differ only in whether the introduction string goes through uni2zg.
            if (MyanmarFontDetector.INSTANCE.isUnicode()) {
                intro.setText(this.requireContext().getResources().getString(R.string.Introduction));
            } else {
                intro.setText(Rabbit.uni2zg(this.requireContext().getResources().getString(R.string.Introduction)));
            }
        }
    }

    // Looks a view up once and keeps it until the cache is cleared
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            this.viewCache = new HashMap();
        }

        View viewResult = (View) this.viewCache.get(id);
        if (viewResult == null) {
            View view = this.getView();
            if (view == null) {
                // With no current view the method returns null and caches nothing.
                return null;
            }
            viewResult = view.findViewById(id);
            // A null result from findViewById is cached but read as a miss, so the lookup is
            // retried on the next call.
            this.viewCache.put(id, viewResult);
        }

        return viewResult;

    }

    /**
     * Static so the listener can call it with the fragment it holds; it builds an ACTION_VIEW
     * intent for the parsed url and starts it from the fragment's activity.
     */
    public static final void openUrl(TranslatorFragment fragment, String url) {


        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        Activity activity = fragment.getActivity();
        // When the fragment has no activity, the click does nothing.
        if (activity != null) {
            activity.startActivity(intent);
        }

    }


    /**
     * Base-class hook that empties the same cache onDestroyView clears.
     */
    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
