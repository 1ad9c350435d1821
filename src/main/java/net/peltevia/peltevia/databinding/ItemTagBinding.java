/*
 * View binding whose root is the AppCompatTextView held in tagText, which getRoot returns
 * directly.
 */
package net.peltevia.peltevia.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemTagBinding implements ViewBinding {
  private AppCompatTextView tagText;

  @Override
  public AppCompatTextView getRoot() {
    return tagText;
  }
}
