/*
 * Wraps a LinearLayoutCompat root, created only through bind, without looking up any children.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding wrapper for the why premium section.
 */
public final class ViewWhyPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  private ViewWhyPremiumBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @NonNull
  public static ViewWhyPremiumBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because @NonNull is not enforced at run time, and a root that is
    // not a LinearLayoutCompat fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewWhyPremiumBinding((LinearLayoutCompat) rootView);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
