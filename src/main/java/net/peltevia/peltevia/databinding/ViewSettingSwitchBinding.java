/*
 * Abstract holder for a label and a switch, filled once by a subclass, whose constructor takes the
 * switch before the label, the reverse of the field order.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final SwitchCompat switchView;

  /**
   * _localFieldCount goes straight to the base class.
   */
  protected ViewSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchView, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.labelText = labelText;
  }
}
