/*
 * Declares the views and model contract for the lesson sub screen. It holds one final reference
 * per view of interest in the inflated layout, two nested bindings for included layouts, and the
 * bound LessonSubViewModel. A concrete subclass finds every view, passes them all through the
 * protected constructor in a fixed positional order, and implements setViewModel to store the
 * model and schedule a rebind. Callers read views through the public fields and the model through
 * getViewModel; none of the view fields change after construction.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import net.peltevia.peltevia.view.views.FocusView;
import net.peltevia.peltevia.view.views.VoiceDocView;
import net.peltevia.peltevia.view.views.VoiceView;
import net.peltevia.peltevia.view.views.autofit.AutoFitTextView;
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;
import net.peltevia.peltevia.viewModel.LessonSubViewModel;

/**
 * Abstract so that listeners, visibility updates and change tracking live in the subclass, while
 * users of the screen depend only on these fields and the model accessor.
 */
public abstract class ActivityLessonSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final LinearLayoutCompat listenAgainButton;

  @NonNull
  public final LinearLayoutCompat actionButton;

  @NonNull
  public final View playerOverlay;

  /**
   * The five VoiceDocView fields are separate views, not a collection, so code that walks them
   * must name each one.
   */
  @NonNull
  public final VoiceDocView firstVoiceDoc;

  @NonNull
  public final VoiceDocView secondVoiceDoc;

  @NonNull
  public final VoiceDocView thirdVoiceDoc;

  @NonNull
  public final VoiceDocView fourthVoiceDoc;

  @NonNull
  public final VoiceDocView fifthVoiceDoc;

  @NonNull
  public final PlayerView playerView;

  /**
   * Both control views receive click listeners in the subclass that forward to the model's first
   * and second control handlers.
   */
  @NonNull
  public final View firstControlView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat messageContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final LinearLayout voiceContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondControlView;

  /**
   * The only plain view whose state is driven from the model: the subclass hides it when the
   * show-listen-action LiveData is false or absent.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView hintButton;

  @NonNull
  public final CircularProgressIndicator resultProgress;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final AutoFitTextView resultText;

  @NonNull
  public final View resultBackground;

  @NonNull
  public final AppCompatImageView resultIcon;

  @NonNull
  public final AppCompatTextView resultLabel;

  @NonNull
  public final ConstraintLayout resultContent;

  @NonNull
  public final CircularProgressIndicator scoreProgress;

  @NonNull
  public final View scoreBackground;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final AppCompatTextView infoDescription;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ConstraintLayout messageLayout;

  /**
   * Nested bindings for the included layouts. The subclass forwards invalidation, the lifecycle
   * owner and pending-binding checks to both, and binds the summary root's visibility and click.
   */
  @NonNull
  public final VideoControllerBinding videoController;

  @NonNull
  public final ViewSummaryBinding viewSummary;

  @NonNull
  public final VoiceView voiceView;

  @NonNull
  public final AppCompatImageView voiceIcon;

  @NonNull
  public final FrameLayout voiceWrapper;

  @Bindable
  protected LessonSubViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this parameter order. Many share a type, nine of them
   * AppCompatTextView, so a swap would compile but wire the wrong view. _localFieldCount is the
   * number of observed slots the subclass tracks.
   */
  protected ActivityLessonSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView captionText, LinearLayoutCompat listenAgainButton, LinearLayoutCompat actionButton,
      View playerOverlay, VoiceDocView firstVoiceDoc, VoiceDocView secondVoiceDoc, VoiceDocView thirdVoiceDoc,
      VoiceDocView fourthVoiceDoc, VoiceDocView fifthVoiceDoc, PlayerView playerView, View firstControlView,
      AppCompatTextView subtitleText, ConstraintLayout contentLayout, AppCompatTextView messageText,
      ConstraintLayout bottomLayout, LinearLayoutCompat messageContainer, ConstraintLayout infoLayout,
      FocusView focusView, LinearLayout voiceContainer, View divider, View secondControlView,
      SeekBar seekBar, AppCompatTextView hintButton, CircularProgressIndicator resultProgress,
      ConstraintLayout resultLayout, AutoFitTextView resultText, View resultBackground,
      AppCompatImageView resultIcon, AppCompatTextView resultLabel, ConstraintLayout resultContent,
      CircularProgressIndicator scoreProgress, View scoreBackground, AppCompatTextView infoTitle,
      AppCompatTextView messageTitle, AppCompatTextView infoDescription, AppCompatTextView bottomText,
      ConstraintLayout bottomContent, ConstraintLayout messageLayout, VideoControllerBinding videoController,
      ViewSummaryBinding viewSummary, VoiceView voiceView, AppCompatImageView voiceIcon,
      FrameLayout voiceWrapper) {
    // The parent keeps the root view and the count of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.listenAgainButton = listenAgainButton;
    this.actionButton = actionButton;
    this.playerOverlay = playerOverlay;
    this.firstVoiceDoc = firstVoiceDoc;
    this.secondVoiceDoc = secondVoiceDoc;
    this.thirdVoiceDoc = thirdVoiceDoc;
    this.fourthVoiceDoc = fourthVoiceDoc;
    this.fifthVoiceDoc = fifthVoiceDoc;
    this.playerView = playerView;
    this.firstControlView = firstControlView;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.bottomLayout = bottomLayout;
    this.messageContainer = messageContainer;
    this.infoLayout = infoLayout;
    this.focusView = focusView;
    this.voiceContainer = voiceContainer;
    this.divider = divider;
    this.secondControlView = secondControlView;
    this.seekBar = seekBar;
    this.hintButton = hintButton;
    this.resultProgress = resultProgress;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.resultBackground = resultBackground;
    this.resultIcon = resultIcon;
    this.resultLabel = resultLabel;
    this.resultContent = resultContent;
    this.scoreProgress = scoreProgress;
    this.scoreBackground = scoreBackground;
    this.infoTitle = infoTitle;
    this.messageTitle = messageTitle;
    this.infoDescription = infoDescription;
    this.bottomText = bottomText;
    this.bottomContent = bottomContent;
    this.messageLayout = messageLayout;
    this.videoController = videoController;
    this.viewSummary = viewSummary;
    this.voiceView = voiceView;
    this.voiceIcon = voiceIcon;
    this.voiceWrapper = voiceWrapper;
  }

  /**
   * Abstract because storing the model also means marking it dirty and requesting a rebind, which
   * the subclass does.
   */
  public abstract void setViewModel(@Nullable LessonSubViewModel viewModel);

  /**
   * Returns whatever was last set, including null.
   */
  @Nullable
  public LessonSubViewModel getViewModel() {
    return mViewModel;
  }
}
