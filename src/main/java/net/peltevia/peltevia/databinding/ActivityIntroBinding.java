/*
 * Holds typed references to the intro screen's image view and two text views so code can reach
 * them without lookups. The subclass supplies the views from its inflated layout, together with
 * its count of observed fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView1, AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
