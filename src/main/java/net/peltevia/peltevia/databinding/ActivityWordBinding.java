/*
 * Holds the views of the word exercise screen, several of them typed as other binding classes,
 * together with slots for a WordViewModel and a WordActivity. A concrete subclass resolves the
 * views and passes them through the protected constructor, which stores each one in its final
 * field, while ViewDataBinding handles rebinding. The view model is read through getViewModel and
 * set through the abstract setViewModel, whose body the subclass supplies.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import net.peltevia.peltevia.view.activities.WordActivity;
import net.peltevia.peltevia.viewModel.WordViewModel;

public abstract class ActivityWordBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field directly; nothing in this class writes it.
   */
  protected WordViewModel mViewModel;

  /**
   * Protected and with no getter or setter in this class, unlike mViewModel, so any assignment has
   * to come from a subclass or the same package.
   */
  protected WordActivity mActivity;

  public final ViewAudioSpeakWordBinding al;

  public final AppCompatImageView ivClose;

  public final ConstraintLayout layoutAnswer;

  public final AppCompatTextView tvHint;

  public final LinearLayoutCompat layoutBottomButtons;

  public final ViewDragDropBinding wd;

  public final ViewPager2 wp;

  public final View lineFooter;

  public final ViewResultWordBinding wr;

  public final AppCompatTextView tvMeaning;

  public final AppCompatTextView tvProgress;

  public final AppCompatTextView tvPronunciation;

  public final ConstraintLayout layoutQuestion;

  public final AppCompatImageView ivNext;

  public final LottieAnimationView progress;

  public final ViewAudioWordBinding sp;

  public final ViewSelectWordBinding ss;

  public final ViewSpeakWordBinding sws;

  public final AppCompatTextView tvScore;

  public final ConstraintLayout container;

  public final AppCompatButton btnSubmit;

  public final AppCompatImageView ivSpeaker;

  public final AppCompatTextView tvSpeak;

  public final View lineDivider;

  public final ConstraintLayout layoutFooter;

  public final AppCompatTextView tvWord;

  public final ConstraintLayout layoutResult;

  public final AppCompatButton btnNext;

  public final ViewWordPagerBinding wpo;

  /**
   * Each argument is stored in the field of the same name, so callers must keep this exact order:
   * many parameters share a type (seven AppCompatTextView and five ConstraintLayout), and a swap
   * between them would still compile. _localFieldCount goes to ViewDataBinding as the number of
   * observed objects.
   */
  protected ActivityWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAudioSpeakWordBinding al, AppCompatImageView ivClose, ConstraintLayout layoutAnswer,
      AppCompatTextView tvHint, LinearLayoutCompat layoutBottomButtons, ViewDragDropBinding wd,
      ViewPager2 wp, View lineFooter, ViewResultWordBinding wr, AppCompatTextView tvMeaning,
      AppCompatTextView tvProgress, AppCompatTextView tvPronunciation,
      ConstraintLayout layoutQuestion, AppCompatImageView ivNext, LottieAnimationView progress,
      ViewAudioWordBinding sp, ViewSelectWordBinding ss, ViewSpeakWordBinding sws,
      AppCompatTextView tvScore, ConstraintLayout container, AppCompatButton btnSubmit,
      AppCompatImageView ivSpeaker, AppCompatTextView tvSpeak, View lineDivider,
      ConstraintLayout layoutFooter, AppCompatTextView tvWord, ConstraintLayout layoutResult,
      AppCompatButton btnNext, ViewWordPagerBinding wpo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.al = al;
    this.ivClose = ivClose;
    this.layoutAnswer = layoutAnswer;
    this.tvHint = tvHint;
    this.layoutBottomButtons = layoutBottomButtons;
    this.wd = wd;
    this.wp = wp;
    this.lineFooter = lineFooter;
    this.wr = wr;
    this.tvMeaning = tvMeaning;
    this.tvProgress = tvProgress;
    this.tvPronunciation = tvPronunciation;
    this.layoutQuestion = layoutQuestion;
    this.ivNext = ivNext;
    this.progress = progress;
    this.sp = sp;
    this.ss = ss;
    this.sws = sws;
    this.tvScore = tvScore;
    this.container = container;
    this.btnSubmit = btnSubmit;
    this.ivSpeaker = ivSpeaker;
    this.tvSpeak = tvSpeak;
    this.lineDivider = lineDivider;
    this.layoutFooter = layoutFooter;
    this.tvWord = tvWord;
    this.layoutResult = layoutResult;
    this.btnNext = btnNext;
    this.wpo = wpo;
  }

  /**
   * Returns null until a model has been stored.
   */
  public WordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(WordViewModel viewModel);
}
