/*
 * Holds the titleView handle and a protected text field for a generated subclass; the constructor
 * only stores the view.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWordTopBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  protected String text;

  protected ItemWordTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
