/*
 * Declares the six views of the conversation-result row and the UserSubscriptData variable that
 * ItemConversationResultBindingImpl binds into them. Both inflate overloads inflate R.layout.E1
 * through ViewDataBinding.inflateInternal, which builds the concrete binding. The three-argument
 * overload passes DataBindingUtil's default component. The view fields are final and are set once,
 * in the constructor.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.UserSubscriptData;

public abstract class ItemConversationResultBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView backgroundImage;

  public final AppCompatTextView secondTitleText;

  public final AppCompatButton actionButton;

  /**
   * Holds the last value passed to setSubscriptData; it stays null until that call, and the
   * subclass reads it during executeBindings.
   */
  protected UserSubscriptData mSubscriptData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The parameter order is what the subclass's casts must follow.
   */
  protected ItemConversationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, ConstraintLayout contentLayout,
      AppCompatImageView backgroundImage, AppCompatTextView secondTitleText, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.backgroundImage = backgroundImage;
    this.secondTitleText = secondTitleText;
    this.actionButton = actionButton;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setSubscriptData(UserSubscriptData subscriptData);

  public static ItemConversationResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the application's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root is only used
    // for layout parameters.
    return ViewDataBinding.<ItemConversationResultBinding>inflateInternal(inflater, R.layout.E1, root, attachToRoot, component);
  }
}
