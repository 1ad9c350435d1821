/*
 * Holds typed references to the registration screen's views, plus the RegisterViewModel they bind
 * to. The views are a button, three CustomEditText fields, several text views, three plain views
 * and a ConstraintLayout. Subclasses fill the fields through the constructor and implement
 * setViewModel; getViewModel returns mViewModel, which is null until it is set. Here the view
 * model field is named mViewModel, not viewModel as in the login binding, so subclass code must
 * use that name.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatTextView textView1;

  public final CustomEditText editText1;

  public final CustomEditText editText2;

  public final CustomEditText editText3;

  public final AppCompatTextView textView2;

  public final View headerLine;

  public final AppCompatTextView textView3;

  public final AppCompatTextView signUpTerms;

  public final AppCompatTextView progressView;

  public final View firstDivider;

  public final AppCompatTextView hintView;

  public final View secondDivider;

  public final AppCompatTextView linkView;

  public final ConstraintLayout constraintLayout;

  protected RegisterViewModel mViewModel;

  /**
   * Stores each view as given, in parameter order, and passes the local field count to
   * ViewDataBinding for the subclass's observed fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatTextView textView1, CustomEditText editText1,
      CustomEditText editText2, CustomEditText editText3, AppCompatTextView textView2, View headerLine,
      AppCompatTextView textView3, AppCompatTextView signUpTerms, AppCompatTextView progressView, View firstDivider,
      AppCompatTextView hintView, View secondDivider, AppCompatTextView linkView, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView1 = textView1;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.textView2 = textView2;
    this.headerLine = headerLine;
    this.textView3 = textView3;
    this.signUpTerms = signUpTerms;
    this.progressView = progressView;
    this.firstDivider = firstDivider;
    this.hintView = hintView;
    this.secondDivider = secondDivider;
    this.linkView = linkView;
    this.constraintLayout = constraintLayout;
  }

  /**
   * Implementations are expected to store the model in mViewModel so getViewModel returns it.
   */
  public abstract void setViewModel(RegisterViewModel viewModel);

  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
