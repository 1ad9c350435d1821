/*
 * Declares the fifteen views of view_year_end_settlement_top as public final fields, each set once
 * by a subclass through the protected constructor. Unlike ViewYearEndSettlementBinding, the class
 * adds no binding logic and has no inflate method, so it offers no way to create a binding itself.
 * It shares most view names with that class, but has image where that one has message, titleText
 * and subtitleText, so code written against one binding cannot take the other.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;


/**
 * Binding base of the year-end review's opening card (view_year_end_settlement_top): the year,
 * the title, the user's card and the twinkling stars around it.
 */
public abstract class ViewYearEndSettlementTopBinding extends ViewDataBinding {
  public final AppCompatImageView bigParticle;

  public final ConstraintLayout cardLayout;

  public final AppCompatImageButton close;

  public final AppCompatImageView image;

  public final LottieAnimationView fireworks;

  public final AppCompatImageView particle;

  public final AppCompatImageView shadowStar;

  public final AppCompatImageView shadowStar1;

  public final AppCompatImageView shadowStar2;

  public final AppCompatImageView star;

  public final AppCompatImageView star1;

  public final AppCompatImageView star2;

  public final AppCompatTextView time;

  public final AppCompatTextView titleSentence;

  public final AppCompatTextView yearText;

  /**
   * Arguments bind by position in this order, with image fourth after close and yearText last. A
   * subclass that mixes up two views of the same type still compiles.
   */
  protected ViewYearEndSettlementTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigParticle, ConstraintLayout cardLayout, AppCompatImageButton close, AppCompatImageView image, LottieAnimationView fireworks, AppCompatImageView particle, AppCompatImageView shadowStar, AppCompatImageView shadowStar1, AppCompatImageView shadowStar2, AppCompatImageView star, AppCompatImageView star1, AppCompatImageView star2, AppCompatTextView time, AppCompatTextView titleSentence, AppCompatTextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigParticle = bigParticle;
    this.cardLayout = cardLayout;
    this.close = close;
    this.image = image;
    this.fireworks = fireworks;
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
}
