/*
 * Abstract data binding for a purchase history row that exposes four text views and declares no
 * binding variables. Both inflate overloads create the concrete binding through
 * ViewDataBinding.inflateInternal with layout q2, and the three-argument one uses
 * DataBindingUtil's default component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class ItemPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  /**
   * The subclass passes in the four labels already resolved from its binding array, so each field
   * refers to the same view for the life of the binding.
   */
  protected ItemPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3,
      AppCompatTextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.q2, root, attachToRoot, bindingComponent);
  }
}
