/*
 * Declares the view fields and the VideoOptionViewModel slot of the video options screen's
 * binding. ActivityWhiteVideoOptionsBindingImpl resolves the views and passes them up through the
 * constructor, and it supplies setViewModel, which stores the model in mViewModel and requests a
 * rebind.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.VideoOptionViewModel;

public abstract class ActivityWhiteVideoOptionsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; it stays null until that is called, and getViewModel
   * returns it as is.
   */
  protected VideoOptionViewModel mViewModel;

  public final ViewWhiteSettingSwitchBinding ads;

  public final ViewWhiteSettingSwitchBinding autoClosedCaptions;

  public final View cclayoutback;

  public final ViewWhiteSettingSwitchBinding clickPause;

  public final View divider;

  public final View divider2;

  public final ViewWhiteSettingSwitchBinding doubleDigit;

  public final AppCompatTextView settingsTitle;

  public final AppCompatTextView textdescription;

  public final ConstraintLayout titleBar;

  protected ActivityWhiteVideoOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewWhiteSettingSwitchBinding ads,
      ViewWhiteSettingSwitchBinding autoClosedCaptions, View cclayoutback,
      ViewWhiteSettingSwitchBinding clickPause, View divider, View divider2,
      ViewWhiteSettingSwitchBinding doubleDigit, AppCompatTextView settingsTitle,
      AppCompatTextView textdescription, ConstraintLayout titleBar) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks; each
    // argument is then kept in the field of the same name, so the argument order must match this
    // signature.
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.autoClosedCaptions = autoClosedCaptions;
    this.cclayoutback = cclayoutback;
    this.clickPause = clickPause;
    this.divider = divider;
    this.divider2 = divider2;
    this.doubleDigit = doubleDigit;
    this.settingsTitle = settingsTitle;
    this.textdescription = textdescription;
    this.titleBar = titleBar;
  }

  public VideoOptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(VideoOptionViewModel viewModel);
}
