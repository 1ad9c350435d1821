/*
 * Holds final references to an image view, a name input EditText, a text view and the included
 * ViewTitleCloseBinding, plus the current UserFirstNameViewModel. A subclass passes them to the
 * constructor once and implements setViewModel. getViewModel only returns the stored field.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.UserFirstNameViewModel;

public abstract class ActivityUserFirstNameBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatEditText nameInput;

  public final AppCompatTextView textView;

  /**
   * Stays null until a subclass's setViewModel stores a view model.
   */
  protected UserFirstNameViewModel mViewModel;

  public final ViewTitleCloseBinding titleClose;

  protected ActivityUserFirstNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatEditText nameInput,
      AppCompatTextView textView, ViewTitleCloseBinding titleClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameInput = nameInput;
    this.textView = textView;
    this.titleClose = titleClose;
  }

  public abstract void setViewModel(UserFirstNameViewModel viewModel);

  public UserFirstNameViewModel getViewModel() {
    return mViewModel;
  }
}
