/*
 * Holds final references to four LinearLayoutCompat rows, an image view and an included
 * ViewTitleCloseBinding. It also holds a protected SignInViewModel that subclasses set through the
 * abstract setViewModel. The constructor only stores the references and passes the root and local
 * field count to ViewDataBinding.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.SignInViewModel;

public abstract class ActivitySignInMainBinding extends ViewDataBinding {
  public final LinearLayoutCompat layoutOne;

  public final LinearLayoutCompat layoutTwo;

  public final LinearLayoutCompat layoutThree;

  public final LinearLayoutCompat layoutFour;

  public final AppCompatImageView imageView;

  public final ViewTitleCloseBinding titleClose;

  public SignInViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SignInViewModel viewModel);

  /**
   * This field stays null until a subclass assigns it, and getViewModel returns whatever was last
   * stored without checks.
   */
  protected SignInViewModel viewModel;

  protected ActivitySignInMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutOne, LinearLayoutCompat layoutTwo, LinearLayoutCompat layoutThree,
      LinearLayoutCompat layoutFour, AppCompatImageView imageView, ViewTitleCloseBinding titleClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.imageView = imageView;
    this.titleClose = titleClose;
  }
}
