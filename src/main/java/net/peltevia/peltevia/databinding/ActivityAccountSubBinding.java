/*
 * Declares the view handles and the AccountViewModel variable for a data-bound layout, and leaves
 * the wiring to a concrete subclass. The subclass constructor passes in every view it located in
 * the inflated layout, along with the number of observed data slots. setViewModel, implemented by
 * the subclass, stores the model and schedules the views to be refreshed from it.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.AccountViewModel;

public abstract class ActivityAccountSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView captionView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatEditText referInput;

  @NonNull
  public final View referLine;

  @NonNull
  public final AppCompatButton referButton;

  /**
   * In the shown subclass this field is written only by setViewModel. It is null until a model is
   * set, and getViewModel returns it as it is.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers (5 in
   * ActivityAccountSubBindingImpl). The views are kept in final fields, so callers read them
   * directly with no lookup.
   */
  protected ActivityAccountSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatButton actionButton, AppCompatButton secondaryButton,
      AppCompatTextView titleView, AppCompatEditText inputField, AppCompatTextView labelView,
      View divider, AppCompatTextView subtitleView, FrameLayout containerLayout,
      AppCompatTextView hintView, View separator, AppCompatTextView captionView,
      AppCompatTextView valueView, AppCompatTextView detailView, AppCompatTextView footerView,
      View bottomDivider, AppCompatEditText referInput, View referLine, AppCompatButton referButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
    this.inputField = inputField;
    this.labelView = labelView;
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.containerLayout = containerLayout;
    this.hintView = hintView;
    this.separator = separator;
    this.captionView = captionView;
    this.valueView = valueView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.bottomDivider = bottomDivider;
    this.referInput = referInput;
    this.referLine = referLine;
    this.referButton = referButton;
  }

  /**
   * The implementation stores the model, marks the bindings dirty and requests a rebind. The views
   * are therefore updated on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }
}
