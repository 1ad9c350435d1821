/*
 * Declares the view fields, the two bound variables and the inflate entry points for a
 * word-speaking layout, while ViewSpeakWordBindingImpl supplies the setters and the binding logic.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.ExerciseWordList;
import net.peltevia.peltevia.viewModel.SpeakWordViewModel;

public abstract class ViewSpeakWordBinding extends ViewDataBinding {
  public final AppCompatTextView containerView;

  public final AppCompatTextView exampleText;

  public final AppCompatTextView hintButton;

  public final AppCompatImageView speakButton;

  /**
   * Binding of an included layout, which the subclass drives together with this one.
   */
  public final SpeakViewBinding speakView;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView wordImage;

  public final AppCompatTextView wordText;

  public final AppCompatTextView translationText;

  protected ExerciseWordList mExerciseWordList;

  protected SpeakWordViewModel mViewModel;

  /**
   * Arguments arrive in a different order from the field declarations; each is stored into the
   * field of the same name, so callers must keep this order.
   */
  protected ViewSpeakWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView wordText, AppCompatImageView speakButton, ConstraintLayout rootLayout,
      AppCompatTextView hintButton, AppCompatImageView wordImage, AppCompatTextView translationText,
      AppCompatTextView exampleText, AppCompatTextView containerView,
      SpeakViewBinding speakView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.exampleText = exampleText;
    this.hintButton = hintButton;
    this.speakButton = speakButton;
    this.speakView = speakView;
    this.rootLayout = rootLayout;
    this.wordImage = wordImage;
    this.wordText = wordText;
    this.translationText = translationText;
  }

  public static ViewSpeakWordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSpeakWordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding attached to it, cast to this
    // type.
    return ViewDataBinding.<ViewSpeakWordBinding>inflateInternal(inflater, R.layout.p3, root, attachToRoot, bindingComponent);
  }

  public SpeakWordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both setters are implemented by ViewSpeakWordBindingImpl, which stores the value, sets a dirty
   * bit and schedules a rebind.
   */
  public abstract void setExerciseWordList(ExerciseWordList exerciseWordList);

  public abstract void setViewModel(SpeakWordViewModel viewModel);
}
