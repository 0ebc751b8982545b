package com.selbevia.quranlite.ui.quran_153;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import i.n.b.a;
import i.n.c.i_2;

/**
 * Supplies the fragment's argument bundle. A fragment with no arguments throws
 * IllegalStateException naming that fragment, so null is never returned.
 */
public final class About153ArgumentsProvider extends i_2 implements a<Bundle> {
    public final Fragment $fragment;

  @Override
  public Object invoke() {
      Bundle arguments = $fragment.getArguments();
      if (arguments == null) {
            throw new IllegalStateException("Fragment " + $fragment + " has null arguments");
      } else {
         return arguments;
      }
   }

   public About153ArgumentsProvider(Fragment $receiver) {
      super(0);
      $fragment = $receiver;
   }
}
