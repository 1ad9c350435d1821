/*
 * Holds the view references and the view model slot for the email login layout. A concrete
 * subclass fills these fields through the protected constructor and implements setViewModel. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.LoginEmailViewModel;

public abstract class ActivityLoginEmailSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final CustomEditText emailEditText;

  @NonNull
  public final CustomEditText passwordEditText;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView helpTextView;

  /**
   * Returned as is by getViewModel, so it reads null until a subclass assigns it.
   */
  protected LoginEmailViewModel mViewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each view is stored in a final field, so these references are fixed for the life of the
   * binding. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityLoginEmailSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatButton loginButton, @NonNull CustomEditText emailEditText,
      @NonNull CustomEditText passwordEditText, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull View dividerView,
      @NonNull AppCompatTextView errorTextView, @NonNull AppCompatTextView helpTextView,
      @NonNull ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.dividerView = dividerView;
    this.errorTextView = errorTextView;
    this.helpTextView = helpTextView;
    this.rootLayout = rootLayout;
  }

  /**
   * The parameter is Nullable, so callers may clear the model by passing null.
   */
  public abstract void setViewModel(@Nullable LoginEmailViewModel viewModel);

  @Nullable
  public LoginEmailViewModel getViewModel() {
    return mViewModel;
  }
}
