package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.RegisterViewModel;

/**
 * Base binding for the register layout, holding fifteen views and a RegisterViewModel. The
 * constructor's view parameters are positional, so the implementing class must pass views in
 * exactly this order.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatTextView textView1;

  public final CustomEditText editText1;

  public final CustomEditText editText2;

  public final CustomEditText editText3;

  public final AppCompatTextView textView2;

  public final View firstDivider;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final View secondDivider;

  public final AppCompatTextView textView6;

  public final View thirdDivider;

  public final AppCompatTextView textView7;

  public final ConstraintLayout constraintLayout;

  protected RegisterViewModel viewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatTextView textView1, CustomEditText editText1,
      CustomEditText editText2, CustomEditText editText3, AppCompatTextView textView2, View firstDivider,
      AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, View secondDivider,
      AppCompatTextView textView6, View thirdDivider, AppCompatTextView textView7, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView1 = textView1;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.textView2 = textView2;
    this.firstDivider = firstDivider;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.secondDivider = secondDivider;
    this.textView6 = textView6;
    this.thirdDivider = thirdDivider;
    this.textView7 = textView7;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel stores a model.
   */
  public RegisterViewModel getViewModel() {
    return viewModel;
  }
}
