/*
 * Declares the typed handle for the word-selection layout. Final fields expose the word, phonetic,
 * meaning, example and hint texts, a picture image and three divider views. One bindable field
 * holds the SelectWordViewModel. The constructor stores the views it is passed, the subclass
 * implements setViewModel and does the binding work, and callers get instances from the two
 * inflate overloads, the shorter one using the default binding component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.SelectWordViewModel;

public abstract class ViewAudioWordBinding extends ViewDataBinding {
  /**
   * The three dividers are exposed only as views; the subclass binds no data to them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AppCompatTextView exampleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView meaningText;

  @NonNull
  public final AppCompatImageView pictureImage;

  @NonNull
  public final AppCompatTextView phoneticText;

  @NonNull
  public final AppCompatTextView wordText;

  /**
   * Read back by getViewModel; the subclass assigns it only in setViewModel.
   */
  @Bindable
  protected SelectWordViewModel mViewModel;

  protected ViewAudioWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView wordText, AppCompatTextView phoneticText, AppCompatTextView meaningText,
      AppCompatTextView exampleText, AppCompatImageView pictureImage, View dividerOne,
      View dividerTwo, View dividerThree, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordText = wordText;
    this.phoneticText = phoneticText;
    this.meaningText = meaningText;
    this.exampleText = exampleText;
    this.pictureImage = pictureImage;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable SelectWordViewModel viewModel);

  @Nullable
  public SelectWordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAudioWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAudioWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and the caller places it.
    return ViewDataBinding.<ViewAudioWordBinding>inflateInternal(inflater, R.layout.g3, root, attachToRoot, component);
  }
}
