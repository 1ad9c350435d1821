/*
 * View binding that reports the LinearLayout held in rootLayout as its root view through getRoot.
 */
package net.peltevia.peltevia.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTermsPolicyListBinding implements ViewBinding {
  private LinearLayout rootLayout;

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
