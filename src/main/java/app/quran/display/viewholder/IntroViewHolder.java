package app.quran.display.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import g.b.k.r;
import g.l.d.o;

import h.b.a.m.m;
import h.b.a.m.w.c.q;
import h.b.a.n.l;

import app.data.surahnames.ImageData;

import app.quran.display.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class IntroViewHolder extends BaseViewHolder {

  public IntroViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Shows the image at index e() of ImageData.getImageIds(). The bound data value is not used for
   * the lookup.
   */
  @Override public void bind(Object data) {
    ((Number) data).intValue();

    View rootView = this.itemView;
    Context context = rootView.getContext();
    r.l(context,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    // The retriever must be present before any request manager can be chosen.
    l retriever = h.b.a.b.b(context).j;
    if (retriever == null) {
      throw null;
    }

    // Find the request manager of the fragment or activity that hosts this view
    h.b.a.i_2 requestManager;
    if (!h.b.a.s.j_2.j()) {
      r.l(rootView, "Argument must not be null");
      r.l(rootView.getContext(), "Unable to obtain a request manager for a view without a Context");
      Activity activity = l.a(rootView.getContext());
      if (activity != null) {
        if (activity instanceof g.l.d.e) {
          g.l.d.e fragmentActivity = (g.l.d.e) activity;
          // The view-to-fragment map is cleared before it is filled, and again after the search.
          // No entries from an earlier bind stay in it.
          retriever.f.clear();
          l.c(fragmentActivity.l().K(), retriever.f);
          View content = fragmentActivity.findViewById(android.R.id.content);
          Fragment fragment = null;
          // Walks up from the row until it reaches the content view, finds a fragment, or meets a
          // parent that is not a View.
          for (; !rootView.equals(content); rootView = (View) rootView.getParent()) {
            fragment = retriever.f.getOrDefault(rootView, null);
            if (fragment != null || !(rootView.getParent() instanceof View)) {
              break;
            }
          }
          retriever.f.clear();
          if (fragment != null) {
            r.l(fragment.l(),
                "You cannot start a load on a fragment before it is attached or after it is destroyed");
            if (h.b.a.s.j_2.j()) {
              requestManager = retriever.f(fragment.l().getApplicationContext());
            } else {
              g.l.d.r childManager = fragment.k();
              Context fragmentContext = fragment.l();
              o host = fragment.w;
              boolean visible = false;
              // Visible only when the fragment has a host, o is true, C is false, and its view is
              // attached to a window and VISIBLE (0).
              if (host != null && fragment.o && !fragment.C) {
                View fragmentView = fragment.J;
                if (fragmentView != null && fragmentView.getWindowToken() != null
                    && fragment.J.getVisibility() == 0) {
                  visible = true;
                }
              }
              requestManager = retriever.k(fragmentContext, childManager, fragment, visible);
            }
          } else {
            // If no fragment owns the row, the hosting activity is used.
            requestManager = retriever.g(fragmentActivity);
          }
        } else {
          // The same search as above, for activities that hold framework fragments. It uses the g
          // map and clears it before and after.
          retriever.g.clear();
          retriever.b(activity.getFragmentManager(), retriever.g);
          View content = activity.findViewById(android.R.id.content);
          android.app.Fragment appFragment = null;
          for (; !rootView.equals(content); rootView = (View) rootView.getParent()) {
            appFragment = retriever.g.getOrDefault(rootView, null);
            if (appFragment != null || !(rootView.getParent() instanceof View)) {
              break;
            }
          }
          retriever.g.clear();
          if (appFragment == null) {
            requestManager = retriever.e(activity);
          } else {
            // A framework fragment with no activity cannot take a load and throws.
            if (appFragment.getActivity() == null) {
              throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
            }
            if (!h.b.a.s.j_2.j()) {
              FragmentManager childFragmentManager = appFragment.getChildFragmentManager();
              requestManager = retriever.d(appFragment.getActivity(), childFragmentManager, appFragment,
                  appFragment.isVisible());
            } else {
              requestManager = retriever.f(appFragment.getActivity().getApplicationContext());
            }
          }
        }
      } else {
        // With no activity found from the view's context, the application context is used.
        requestManager = retriever.f(rootView.getContext().getApplicationContext());
      }
    } else {
      requestManager = retriever.f(rootView.getContext().getApplicationContext());
    }

    // A position outside the image array throws ArrayIndexOutOfBoundsException before any load
    // starts.
    Integer introImageIds = ImageData.getImageIds()[e()];
    if (requestManager == null) {
      throw null;
    }
    // Load the intro image as a drawable with a half-size thumbnail
    h.b.a.h_2 requestBuilder = new h.b.a.h_2(requestManager.e_3, requestManager, Drawable.class, requestManager.f);
    requestBuilder.J = introImageIds;
    requestBuilder.N = true;
    m signature = h.b.a.r.a.c(requestBuilder.E);
    h.b.a.h_2 loadBuilder = requestBuilder.a((h.b.a.q.e) new h.b.a.q.e().k(signature));
    if (loadBuilder == null) {
      throw null;
    }
    loadBuilder.L = 0.5F;

    View itemView2 = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
    ImageView imvIntroImage = (ImageView) itemView2.findViewById(ViewIds.imvIntroImage);
    h.b.a.s.j_2.a();
    r.l(imvIntroImage, "Argument must not be null");

    // Pick the transformation that matches the ImageView's scale type
    h.b.a.q.a options = loadBuilder;
    // The scale type is only applied when the checks on e_3 and r_2 allow it and the ImageView has
    // a scale type. FIT_XY gets the same pair as CENTER_INSIDE.
    if (!h.b.a.q.a.e(loadBuilder.e_3, 2048) && loadBuilder.r_2 && imvIntroImage.getScaleType() != null) {
      switch (imvIntroImage.getScaleType()) {
        case CENTER_CROP:
          options = loadBuilder.b_4().f(h.b.a.m.w.c.l.c, new h.b.a.m.w.c.i_2());
          break;
        case CENTER_INSIDE:
          options = loadBuilder.b_4().f(h.b.a.m.w.c.l.b, new h.b.a.m.w.c.j_2());
          options.C = true;
          break;
        case FIT_CENTER:
        case FIT_START:
        case FIT_END:
          options = loadBuilder.b_4().f(h.b.a.m.w.c.l.a, new q());
          options.C = true;
          break;
        case FIT_XY:
          options = loadBuilder.b_4().f(h.b.a.m.w.c.l.b, new h.b.a.m.w.c.j_2());
          options.C = true;
          break;
        default:
          break;
      }
    }

    h.b.a.d glideContext = loadBuilder.H;
    Class transcodeClass = loadBuilder.G;
    if (glideContext.c == null) {
      throw null;
    }
    h.b.a.q.i.e target;
    // A Bitmap gets one target and any Drawable subclass another. Any other transcode class throws
    // IllegalArgumentException.
    if (Bitmap.class.equals(transcodeClass)) {
      target = new h.b.a.q.i.b(imvIntroImage);
    } else {
      if (!Drawable.class.isAssignableFrom(transcodeClass)) {
        throw new IllegalArgumentException("Unhandled class: " + transcodeClass
            + ", try .as*(Class).transcode(ResourceTranscoder)");
      }
      target = new h.b.a.q.i.d(imvIntroImage);
    }
    // The load starts here with the options chosen above, which may differ from loadBuilder.
    loadBuilder.t(target, null, options, h.b.a.s.e.a);
  }
}
