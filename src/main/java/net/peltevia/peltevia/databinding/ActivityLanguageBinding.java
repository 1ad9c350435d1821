/*
 * Gives typed access to a language screen laid out as five rows inside a root ConstraintLayout,
 * plus one bindable LanguageViewModel. Each row is a LinearLayout holding a flag image and a
 * label. The subclass implements setLanguageViewModel, and getLanguageViewModel only returns the
 * stored value.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.LanguageViewModel;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  /**
   * Rows are numbered 1 to 5 and each number appears in three fields, so code that handles one row
   * must use the layout, flag and text with the same number.
   */
  @NonNull
  public final LinearLayout layoutLang1;

  @NonNull
  public final AppCompatImageView imageFlag1;

  @NonNull
  public final AppCompatTextView textLang1;

  @NonNull
  public final LinearLayout layoutLang2;

  @NonNull
  public final AppCompatImageView imageFlag2;

  @NonNull
  public final AppCompatTextView textLang2;

  @NonNull
  public final LinearLayout layoutLang3;

  @NonNull
  public final AppCompatImageView imageFlag3;

  @NonNull
  public final AppCompatTextView textLang3;

  @NonNull
  public final LinearLayout layoutLang4;

  @NonNull
  public final AppCompatImageView imageFlag4;

  @NonNull
  public final AppCompatTextView textLang4;

  @NonNull
  public final LinearLayout layoutLang5;

  @NonNull
  public final AppCompatImageView imageFlag5;

  @NonNull
  public final AppCompatTextView textLang5;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Starts as null; only the subclass setter assigns it, and data binding treats it as an
   * observable property.
   */
  @Bindable
  protected LanguageViewModel languageViewModel;

  /**
   * Arguments come in row order, with the layout, then the flag, then the text for each row and
   * layoutRoot last; each is stored unchanged into its same-named field.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLang1, AppCompatImageView imageFlag1, AppCompatTextView textLang1,
      LinearLayout layoutLang2, AppCompatImageView imageFlag2, AppCompatTextView textLang2,
      LinearLayout layoutLang3, AppCompatImageView imageFlag3, AppCompatTextView textLang3,
      LinearLayout layoutLang4, AppCompatImageView imageFlag4, AppCompatTextView textLang4,
      LinearLayout layoutLang5, AppCompatImageView imageFlag5, AppCompatTextView textLang5,
      ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLang1 = layoutLang1;
    this.imageFlag1 = imageFlag1;
    this.textLang1 = textLang1;
    this.layoutLang2 = layoutLang2;
    this.imageFlag2 = imageFlag2;
    this.textLang2 = textLang2;
    this.layoutLang3 = layoutLang3;
    this.imageFlag3 = imageFlag3;
    this.textLang3 = textLang3;
    this.layoutLang4 = layoutLang4;
    this.imageFlag4 = imageFlag4;
    this.textLang4 = textLang4;
    this.layoutLang5 = layoutLang5;
    this.imageFlag5 = imageFlag5;
    this.textLang5 = textLang5;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setLanguageViewModel(@Nullable LanguageViewModel languageViewModel);

  @Nullable
  public LanguageViewModel getLanguageViewModel() {
    // May return null before the setter runs.
    return languageViewModel;
  }
}
