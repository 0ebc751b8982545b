/*
 * Supplies a fragment's arguments Bundle on demand, as the producer NavArgsLazy calls when
 * navigation arguments are first read; a fragment without arguments makes that read fail with
 * IllegalStateException.
 */
package com.selbevia.quranlite.ui.quran_153;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class About153ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

  @Override
  public Bundle invoke() {
      Bundle arguments = fragment.getArguments();
      if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
      } else {
         return arguments;
      }
   }

   public About153ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
