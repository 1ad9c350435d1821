/*
 * Declares the views of view_year_end_settlement as seventeen public final fields, each set once
 * by a subclass through the protected constructor, and offers inflate to build a binding for that
 * layout. The class holds no binding logic itself: the ViewDataBinding hooks and the local field
 * count come from the subclass.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import net.peltevia.peltevia.R;

/**
 * Binding base of the year-end invitation dialog (view_year_end_settlement): titleText is its
 * "go now" button, subtitleText its "no thanks" button.
 */
public abstract class ViewYearEndSettlementBinding extends ViewDataBinding {
  public final AppCompatImageView bigParticle;

  public final AppCompatTextView message;

  public final ConstraintLayout cardLayout;

  public final AppCompatImageButton close;

  public final AppCompatTextView titleText;

  public final LottieAnimationView fireworks;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView particle;

  public final AppCompatImageView shadowStar;

  public final AppCompatImageView shadowStar1;

  public final AppCompatImageView shadowStar2;

  public final AppCompatImageView star;

  public final AppCompatImageView star1;

  public final AppCompatImageView star2;

  public final AppCompatTextView time;

  public final AppCompatTextView yearText;

  public final AppCompatTextView titleSentence;

  /**
   * Views are matched by position, so a subclass must pass them in this parameter order. The order
   * ends with time, titleSentence, yearText, while the fields list yearText before titleSentence.
   * Swapping two views of the same type would still compile and bind the wrong one.
   */
  protected ViewYearEndSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigParticle, AppCompatTextView message, ConstraintLayout cardLayout, AppCompatImageButton close, AppCompatTextView titleText, LottieAnimationView fireworks, AppCompatTextView subtitleText, AppCompatImageView particle, AppCompatImageView shadowStar, AppCompatImageView shadowStar1, AppCompatImageView shadowStar2, AppCompatImageView star, AppCompatImageView star1, AppCompatImageView star2, AppCompatTextView time, AppCompatTextView titleSentence, AppCompatTextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigParticle = bigParticle;
    this.message = message;
    this.cardLayout = cardLayout;
    this.close = close;
    this.titleText = titleText;
    this.fireworks = fireworks;
    this.subtitleText = subtitleText;
    this.particle = particle;
    this.shadowStar = shadowStar;
    this.shadowStar1 = shadowStar1;
    this.shadowStar2 = shadowStar2;
    this.star = star;
    this.star1 = star1;
    this.star2 = star2;
    this.time = time;
    this.titleSentence = titleSentence;
    this.yearText = yearText;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root's layout_ attributes take effect
   * only once it is added to a container, and with a null binding component. The generic return of
   * inflateInternal gives back this type without a cast.
   */
  public static ViewYearEndSettlementBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_year_end_settlement, null, false, null);
  }
}
