/*
 * Exposes the one CardView of the coming-soon card layout; the layout has no bound variables. Both
 * inflate overloads inflate R.layout.X1 through ViewDataBinding.inflateInternal. The
 * three-argument overload passes DataBindingUtil's default component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class ItemMainCardSoonBinding extends ViewDataBinding {
  public final CardView cardView;

  /**
   * The field is final and set only here; the subclass passes the view from slot 1.
   */
  protected ItemMainCardSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public static ItemMainCardSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainCardSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemMainCardSoonBinding>inflateInternal(inflater, R.layout.X1, root, attachToRoot, component);
  }
}
