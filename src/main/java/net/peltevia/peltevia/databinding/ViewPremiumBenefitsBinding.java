/*
 * Wraps a root view that must already be a LinearLayoutCompat and exposes it as the ViewBinding
 * root, and bind is the only way to create one.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding wrapper for the premium benefits container.
 */
public final class ViewPremiumBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  private ViewPremiumBenefitsBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
  }

  @NonNull
  public static ViewPremiumBenefitsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException, and no child views are looked
    // up.
    return new ViewPremiumBenefitsBinding((LinearLayoutCompat) rootView);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
