/*
 * Holds the views of the learning level bottom sheet, including three ViewSettingSwitchBinding
 * fields, and offers static inflate helpers that build it from layout R.layout.q0. Both inflate
 * overloads end in ViewDataBinding.inflateInternal; the shorter one supplies the default
 * component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class BottomSheetLearningLevelBinding extends ViewDataBinding {
  public final AppCompatTextView infoText;

  public final AppCompatTextView lv1Text;

  public final ViewSettingSwitchBinding switchFirst;

  public final AppCompatTextView lv2Text;

  public final ViewSettingSwitchBinding switchSecond;

  public final AppCompatTextView lv3Text;

  public final View divider;

  public final ViewSettingSwitchBinding switchThird;

  public final AppCompatImageView iv;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * The parameters switchLv1, switchLv2 and switchLv3 are stored as switchFirst, switchSecond and
   * switchThird, in that order, so a caller passing them out of order would mix up the three
   * levels.
   */
  protected BottomSheetLearningLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView infoText, AppCompatTextView lv1Text,
      ViewSettingSwitchBinding switchLv1, AppCompatTextView lv2Text,
      ViewSettingSwitchBinding switchLv2, AppCompatTextView lv3Text, View divider,
      ViewSettingSwitchBinding switchLv3, AppCompatImageView iv, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.lv1Text = lv1Text;
    this.switchFirst = switchLv1;
    this.lv2Text = lv2Text;
    this.switchSecond = switchLv2;
    this.lv3Text = lv3Text;
    this.divider = divider;
    this.switchThird = switchLv3;
    this.iv = iv;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static BottomSheetLearningLevelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers without their own component get the
    // app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetLearningLevelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root; when
    // false, root only supplies layout parameters.
    return ViewDataBinding.<BottomSheetLearningLevelBinding>inflateInternal(inflater, R.layout.q0, root, attachToRoot, component);
  }
}
