/*
 * Holds typed references to the views of a conversation screen so callers can reach them without
 * looking up ids, plus one observable ConversationViewModel slot. The views fall into groups: the
 * back, attach and send controls of the input bar, five VoiceDocView controls, a PlayerView with a
 * play button and thumbnail, voice and audio progress widgets, a summary area, a footer with name
 * and date, four reply text views, and two nested bindings. A concrete subclass supplies the views
 * through the constructor and implements setConversationViewModel, and getConversationViewModel
 * only reads what that setter stored.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import net.peltevia.peltevia.view.views.VoiceDocView;
import net.peltevia.peltevia.view.views.VoiceView;
import net.peltevia.peltevia.view.views.autofit.AutoFitTextView;
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;
import net.peltevia.peltevia.viewModel.ConversationViewModel;

/**
 * Abstract because the variable setter and the binding work live in a subclass; every view field
 * is final, so each view is fixed for the life of the binding.
 */
public abstract class ActivityConversationSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageSend;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final View viewBubble;

  @NonNull
  public final AppCompatImageView imageAttach;

  @NonNull
  public final View viewSpacer;

  /**
   * voiceDocRecord through voiceDocSend are five separate instances of the same VoiceDocView type,
   * told apart only by the field that holds each one.
   */
  @NonNull
  public final VoiceDocView voiceDocRecord;

  @NonNull
  public final VoiceDocView voiceDocPlay;

  @NonNull
  public final VoiceDocView voiceDocPause;

  @NonNull
  public final VoiceDocView voiceDocStop;

  @NonNull
  public final VoiceDocView voiceDocSend;

  @NonNull
  public final PlayerView playerVideo;

  @NonNull
  public final AppCompatImageButton buttonPlay;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final View viewProgressBackground;

  @NonNull
  public final ConstraintLayout layoutAudio;

  /**
   * seekBarVoice is a platform SeekBar, while progressVoice and progressSummary use the custom
   * CircularProgressIndicator, so voice progress goes through two different view APIs.
   */
  @NonNull
  public final SeekBar seekBarVoice;

  @NonNull
  public final CircularProgressIndicator progressVoice;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final AutoFitTextView textTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final CircularProgressIndicator progressSummary;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final LinearLayoutCompat linearActions;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final AppCompatImageView imageReply;

  /**
   * The four reply text views are separate fields rather than a list, so code that fills replies
   * must address each one by name.
   */
  @NonNull
  public final AppCompatTextView textReplyOne;

  @NonNull
  public final AppCompatTextView textReplyTwo;

  @NonNull
  public final AppCompatTextView textReplyThree;

  @NonNull
  public final AppCompatTextView textReplyFour;

  /**
   * A nested binding rather than a view: the views of the included layout are reached through this
   * object's own fields, and viewSummary below works the same way.
   */
  @NonNull
  public final VideoControllerBinding videoController;

  @NonNull
  public final ViewSummaryBinding viewSummary;

  @NonNull
  public final VoiceView voiceView;

  @NonNull
  public final FrameLayout frameContainer;

  @Bindable
  protected ConversationViewModel conversationViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * remaining arguments are stored one-to-one into same-named fields, so callers must pass views
   * in exactly this order or they land in the wrong field.
   */
  protected ActivityConversationSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageBack, AppCompatImageView imageSend, View viewOverlay,
      ConstraintLayout layoutInput, View viewBubble, AppCompatImageView imageAttach, View viewSpacer,
      VoiceDocView voiceDocRecord, VoiceDocView voiceDocPlay, VoiceDocView voiceDocPause,
      VoiceDocView voiceDocStop, VoiceDocView voiceDocSend, PlayerView playerVideo,
      AppCompatImageButton buttonPlay, AppCompatImageView imageThumb, View viewSeparator,
      ConstraintLayout layoutContent, ConstraintLayout layoutVoice, View viewProgressBackground,
      ConstraintLayout layoutAudio, SeekBar seekBarVoice, CircularProgressIndicator progressVoice,
      ConstraintLayout layoutVideo, AutoFitTextView textTitle, View viewBackground,
      AppCompatImageView imageStatus, ConstraintLayout layoutSummary,
      CircularProgressIndicator progressSummary, AppCompatTextView textTime,
      ConstraintLayout layoutFooter, AppCompatTextView textName, AppCompatTextView textDate,
      LinearLayoutCompat linearActions, View viewDividerBottom, ConstraintLayout layoutReply,
      AppCompatImageView imageReply, AppCompatTextView textReplyOne,
      AppCompatTextView textReplyTwo, AppCompatTextView textReplyThree,
      AppCompatTextView textReplyFour, VideoControllerBinding videoController,
      ViewSummaryBinding viewSummary, VoiceView voiceView, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageSend = imageSend;
    this.viewOverlay = viewOverlay;
    this.layoutInput = layoutInput;
    this.viewBubble = viewBubble;
    this.imageAttach = imageAttach;
    this.viewSpacer = viewSpacer;
    this.voiceDocRecord = voiceDocRecord;
    this.voiceDocPlay = voiceDocPlay;
    this.voiceDocPause = voiceDocPause;
    this.voiceDocStop = voiceDocStop;
    this.voiceDocSend = voiceDocSend;
    this.playerVideo = playerVideo;
    this.buttonPlay = buttonPlay;
    this.imageThumb = imageThumb;
    this.viewSeparator = viewSeparator;
    this.layoutContent = layoutContent;
    this.layoutVoice = layoutVoice;
    this.viewProgressBackground = viewProgressBackground;
    this.layoutAudio = layoutAudio;
    this.seekBarVoice = seekBarVoice;
    this.progressVoice = progressVoice;
    this.layoutVideo = layoutVideo;
    this.textTitle = textTitle;
    this.viewBackground = viewBackground;
    this.imageStatus = imageStatus;
    this.layoutSummary = layoutSummary;
    this.progressSummary = progressSummary;
    this.textTime = textTime;
    this.layoutFooter = layoutFooter;
    this.textName = textName;
    this.textDate = textDate;
    this.linearActions = linearActions;
    this.viewDividerBottom = viewDividerBottom;
    this.layoutReply = layoutReply;
    this.imageReply = imageReply;
    this.textReplyOne = textReplyOne;
    this.textReplyTwo = textReplyTwo;
    this.textReplyThree = textReplyThree;
    this.textReplyFour = textReplyFour;
    this.videoController = videoController;
    this.viewSummary = viewSummary;
    this.voiceView = voiceView;
    this.frameContainer = frameContainer;
  }

  /**
   * Abstract so the subclass can store the model and schedule a rebind, in the same way
   * ActivityFaqBindingImpl's setters set a dirty bit and call requestRebind.
   */
  public abstract void setConversationViewModel(@Nullable ConversationViewModel conversationViewModel);

  @Nullable
  public ConversationViewModel getConversationViewModel() {
    return conversationViewModel;
  }
}
