/*
 * Holds typed references to the views of the NewVocab activity's layout, along with the
 * NewVocabViewModel bound to it. A subclass locates the views, passes them to the constructor and
 * implements setViewModel to push view-model values into them.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.peltevia.peltevia.viewModel.NewVocabViewModel;

public abstract class ActivityNewVocabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * speakView, titleCloseView and summaryView hold binding objects, not views. Their root view is
   * reached through getRoot(), and their own children are reached through those bindings.
   */
  @NonNull
  public final SpeakViewBinding speakView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final ViewTitleCloseBinding titleCloseView;

  @NonNull
  public final ViewSummaryBinding summaryView;

  /**
   * Protected so that the subclass's setViewModel can store into it. Until that happens, and after
   * it is given null, getViewModel returns null.
   */
  @Bindable
  protected NewVocabViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks by local id; the Impl
   * passes 11. The view arguments are expected to be already located, and they are stored
   * unchanged.
   */
  protected ActivityNewVocabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatTextView titleText, FrameLayout frameLayout,
      ProgressBar progressBar, View divider, AppCompatImageView imageView, MaterialCardView cardView,
      AppCompatTextView subtitleText, SpeakViewBinding speakView, AppCompatButton actionButton,
      AppCompatTextView counterText, ViewTitleCloseBinding titleCloseView,
      ViewSummaryBinding summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.divider = divider;
    this.imageView = imageView;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.speakView = speakView;
    this.actionButton = actionButton;
    this.counterText = counterText;
    this.titleCloseView = titleCloseView;
    this.summaryView = summaryView;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind; the Impl also
   * flags it dirty and notifies property id 12.
   */
  public abstract void setViewModel(@Nullable NewVocabViewModel viewModel);

  @Nullable
  public NewVocabViewModel getViewModel() {
    return mViewModel;
  }
}
