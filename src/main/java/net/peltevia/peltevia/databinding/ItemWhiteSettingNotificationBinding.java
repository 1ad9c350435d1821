package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the notification settings (item_white_setting_notification): title, description and
 * switch. The parameters follow the order in which the Impl passes its views.
 */
public abstract class ItemWhiteSettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The subclass finds the three views and passes them in. _localFieldCount is the number of
   * observables it tracks, which the base class sizes its listeners by.
   */
  protected ItemWhiteSettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, SwitchCompat itemSwitch,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemSwitch = itemSwitch;
    this.subtitleText = subtitleText;
  }
}
