/*
 * Declares the views of the white notification-setting screen: two included
 * ItemWhiteSettingNotificationBinding instances, notificationOnItem and notificationOffItem, plus
 * a title text and the container. It also holds the NotificationSettingViewModel that a subclass
 * binds through setViewModel. The constructor stores the given views unchanged, and getViewModel
 * returns mViewModel as the subclass left it.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.NotificationSettingViewModel;

public abstract class ActivityWhiteSettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ItemWhiteSettingNotificationBinding notificationOnItem;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ItemWhiteSettingNotificationBinding notificationOffItem;

  @NonNull
  public final ConstraintLayout container;

  protected NotificationSettingViewModel mViewModel;

  /**
   * Both included bindings have the same type, so a caller swapping them would compile but put
   * each item's binding behind the other's field.
   */
  protected ActivityWhiteSettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWhiteSettingNotificationBinding notificationOnItem,
      AppCompatTextView titleText, ItemWhiteSettingNotificationBinding notificationOffItem,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationOnItem = notificationOnItem;
    this.titleText = titleText;
    this.notificationOffItem = notificationOffItem;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

  @Nullable
  public NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }
}
