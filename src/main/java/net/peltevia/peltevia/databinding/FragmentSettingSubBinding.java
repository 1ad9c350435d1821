/*
 * Declares the fields and constructor that a data-binding subclass fills for the settings tab, and
 * leaves setModel abstract so that subclass decides how the SettingViewModel reaches the views.
 * The constructor receives every view already looked up and stores each in a public final field,
 * so callers reach rows and texts directly through the binding. Two pieces of state sit beside the
 * views: viewModel, which this class only reads and never writes, and menuAdapter, a plain
 * reference that changes no view by itself.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.SettingMenuAdapter;
import net.peltevia.peltevia.viewModel.SettingViewModel;

/**
 * The my-page tab (fragment_setting_sub): the premium card, the eleven menu rows (settingItem10 to
 * settingItem20, top to bottom: account, Korean level, language, notifications, purchase history,
 * feedback, notices, FAQ, terms of use, privacy policy, delete account), the log-out button and
 * the version row. The parameters follow the order in which the Impl passes its views.
 */
public abstract class FragmentSettingSubBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never replaced, so a caller may keep a
   * reference to any of them for as long as the binding lives.
   */
  @NonNull public final AppCompatButton button;
  @NonNull public final AppCompatImageView imageView;
  @NonNull public final AppCompatTextView supportHeader;
  @NonNull public final AppCompatImageView avatarView;
  /**
   * Each row is a nested ViewSettingItemBinding rather than a bare view, so a row's own child
   * views are reached through it, for example through settingItem20's fields for the
   * delete-account row.
   */
  @NonNull public final ViewSettingItemBinding settingItem10;
  @NonNull public final ViewSettingItemBinding settingItem20;
  @NonNull public final ViewSettingItemBinding settingItem17;
  @NonNull public final ViewSettingItemBinding settingItem15;
  @NonNull public final ViewSettingItemBinding settingItem12;
  @NonNull public final ViewSettingItemBinding settingItem16;
  @NonNull public final ViewSettingItemBinding settingItem13;
  @NonNull public final ViewSettingItemBinding settingItem19;
  @NonNull public final ViewSettingItemBinding settingItem14;
  @NonNull public final ViewSettingItemBinding settingItem18;
  @NonNull public final ViewSettingItemBinding settingItem11;
  @NonNull public final View dividerView;
  @NonNull public final ConstraintLayout containerLayout;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final AppCompatImageView iconView;
  @NonNull public final AppCompatTextView versionText;
  @NonNull public final AppCompatImageView profileImage;
  @NonNull public final AppCompatTextView stickyTitle;
  @NonNull public final AppCompatTextView versionView;
  @NonNull public final AppCompatTextView settingsHeader;
  @NonNull public final AppCompatImageView chevronView;

  /**
   * Protected so the subclass's setModel can store the model here; this class never assigns it, so
   * getViewModel returns null until that happens.
   */
  @Nullable protected SettingViewModel viewModel;

  /** Fills the menu rows' titles and icons; not a bound variable. */
  @Nullable private SettingMenuAdapter menuAdapter;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding unchanged, then
   * stores the views. Many parameters share a type, so a swapped pair would still compile but
   * would bind the wrong row.
   */
  protected FragmentSettingSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView imageView, AppCompatTextView supportHeader,
      AppCompatImageView avatarView, ViewSettingItemBinding settingItem10,
      ViewSettingItemBinding settingItem20, ViewSettingItemBinding settingItem17,
      ViewSettingItemBinding settingItem15, ViewSettingItemBinding settingItem12,
      ViewSettingItemBinding settingItem16, ViewSettingItemBinding settingItem13,
      ViewSettingItemBinding settingItem19, ViewSettingItemBinding settingItem14,
      ViewSettingItemBinding settingItem18, ViewSettingItemBinding settingItem11, View dividerView,
      ConstraintLayout containerLayout, AppCompatTextView titleText, NestedScrollView scrollView,
      AppCompatImageView iconView, AppCompatTextView versionText, AppCompatImageView profileImage,
      AppCompatTextView stickyTitle, AppCompatTextView versionView, AppCompatTextView settingsHeader,
      AppCompatImageView chevronView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.supportHeader = supportHeader;
    this.avatarView = avatarView;
    this.settingItem10 = settingItem10;
    this.settingItem20 = settingItem20;
    this.settingItem17 = settingItem17;
    this.settingItem15 = settingItem15;
    this.settingItem12 = settingItem12;
    this.settingItem16 = settingItem16;
    this.settingItem13 = settingItem13;
    this.settingItem19 = settingItem19;
    this.settingItem14 = settingItem14;
    this.settingItem18 = settingItem18;
    this.settingItem11 = settingItem11;
    this.dividerView = dividerView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.iconView = iconView;
    this.versionText = versionText;
    this.profileImage = profileImage;
    this.stickyTitle = stickyTitle;
    this.versionView = versionView;
    this.settingsHeader = settingsHeader;
    this.chevronView = chevronView;
  }

  /**
   * The only abstract member: the subclass decides how a model, or null, is applied to the views.
   */
  public abstract void setModel(@Nullable SettingViewModel model);

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public SettingMenuAdapter getMenuAdapter() {
    return menuAdapter;
  }

  /**
   * Only stores the reference. No view is updated and no rebinding is requested, so the adapter
   * has an effect only when other code reads it through getMenuAdapter.
   */
  public void setMenuAdapter(@Nullable SettingMenuAdapter menuAdapter) {
    this.menuAdapter = menuAdapter;
  }
}
