/*
 * Declares the typed handle for the speak-word screen layout. Final fields hold its back and play
 * image buttons, four text views and the nested speak panel binding. Two bindable fields hold the
 * ExerciseWordList and the SpeakWordViewModel that drive those views. The constructor only stores
 * the view references it is given, and the subclass implements the two abstract setters that
 * change the bound data. Callers get an instance from either inflate overload, and the shorter one
 * uses the default binding component.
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
import net.peltevia.peltevia.modelKt.ExerciseWordList;
import net.peltevia.peltevia.viewModel.SpeakWordViewModel;

public abstract class ViewAudioSpeakWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView exampleText;

  @NonNull
  public final AppCompatTextView meaningText;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatTextView pronunciationText;

  /**
   * A whole nested binding rather than a view, so the panel's own views and variables are reached
   * through it.
   */
  @NonNull
  public final SpeakViewBinding speakInclude;

  @NonNull
  public final AppCompatTextView wordText;

  /**
   * Assigned only through setWordList; the subclass reads it when it rebinds the pronunciation
   * text.
   */
  @Bindable
  protected ExerciseWordList mWordList;

  @Bindable
  protected SpeakWordViewModel mViewModel;

  protected ViewAudioSpeakWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView playButton, AppCompatTextView wordText,
      AppCompatTextView meaningText, AppCompatTextView pronunciationText,
      AppCompatTextView exampleText, SpeakViewBinding speakInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.playButton = playButton;
    this.wordText = wordText;
    this.meaningText = meaningText;
    this.pronunciationText = pronunciationText;
    this.exampleText = exampleText;
    this.speakInclude = speakInclude;
  }

  public abstract void setWordList(@Nullable ExerciseWordList wordList);

  public abstract void setViewModel(@Nullable SpeakWordViewModel viewModel);

  @Nullable
  public SpeakWordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAudioSpeakWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component on, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAudioSpeakWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to it; with
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ViewAudioSpeakWordBinding>inflateInternal(inflater, R.layout.f3, root, attachToRoot, component);
  }
}
