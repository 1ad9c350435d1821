/*
 * Exposes the login screen's seven linear layouts and its logo image as fields, and holds the
 * LoginMainViewModel the layout binds to. The subclass must implement setViewModel, while
 * getViewModel returns whatever was last stored in viewModel, which is null before any set.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.LoginMainViewModel;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  public final LinearLayoutCompat layout1;

  public final LinearLayoutCompat layout2;

  public final LinearLayoutCompat layout3;

  public final LinearLayoutCompat layout4;

  public final LinearLayoutCompat layout5;

  public final AppCompatImageView imageView;

  public final LinearLayoutCompat layout7;

  public final LinearLayoutCompat layout8;

  protected LoginMainViewModel viewModel;

  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layout1, LinearLayoutCompat layout2, LinearLayoutCompat layout3,
      LinearLayoutCompat layout4, LinearLayoutCompat layout5, AppCompatImageView imageView,
      LinearLayoutCompat layout7, LinearLayoutCompat layout8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.imageView = imageView;
    this.layout7 = layout7;
    this.layout8 = layout8;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(LoginMainViewModel viewModel);

  public LoginMainViewModel getViewModel() {
    return viewModel;
  }
}
