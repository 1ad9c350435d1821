/*
 * Holds final references to the layout's left and right LinearLayoutCompat views, its ViewPager2
 * and the included ViewTitleCloseBinding, plus the current SignUpViewModel. A subclass locates the
 * views and passes them to the constructor once. It also implements setViewModel, and getViewModel
 * only returns whatever that last stored.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.peltevia.peltevia.viewModel.SignUpViewModel;

public abstract class ActivitySignUpMainBinding extends ViewDataBinding{
  public final LinearLayoutCompat leftLayout;

  public final LinearLayoutCompat rightLayout;

  public final ViewPager2 pager;

  /**
   * Null until a subclass's setViewModel stores a view model; the click handling in the subclass
   * reads it.
   */
  protected SignUpViewModel mViewModel;

  public final ViewTitleCloseBinding titleClose;

  protected ActivitySignUpMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, ViewPager2 pager,
      ViewTitleCloseBinding titleClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.pager = pager;
    this.titleClose = titleClose;
  }

  public abstract void setViewModel(SignUpViewModel viewModel);

  public SignUpViewModel getViewModel() {
    return mViewModel;
  }
}
