/*
 * Abstract holder for three ConstraintLayouts, three CountAnimationTextViews and five text views,
 * filled once by a subclass through the protected constructor. Four parameters are stored under
 * other names: totalAmount goes to userCount, refundAmount to studyCount, balanceAmount to
 * speakCount and balanceValue to shareSentence.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CountAnimationTextView;

public abstract class ViewYearEndSettlementTotalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balanceHint;

  /**
   * Receives the balanceAmount argument.
   */
  @NonNull
  public final CountAnimationTextView speakCount;

  @NonNull
  public final AppCompatTextView balanceLabel;

  @NonNull
  public final ConstraintLayout balanceRow;

  @NonNull
  public final AppCompatTextView shareSentence;

  @NonNull
  public final CountAnimationTextView studyCount;

  @NonNull
  public final AppCompatTextView refundLabel;

  @NonNull
  public final ConstraintLayout refundRow;

  @NonNull
  public final CountAnimationTextView userCount;

  @NonNull
  public final AppCompatTextView totalLabel;

  @NonNull
  public final ConstraintLayout totalRow;

  /**
   * A subclass must pass the total amount, label and row, then the refund amount, label and row,
   * then the balance label, hint, amount, value and row.
   */
  protected ViewYearEndSettlementTotalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountAnimationTextView totalAmount, AppCompatTextView totalLabel,
      ConstraintLayout totalRow, CountAnimationTextView refundAmount, AppCompatTextView refundLabel,
      ConstraintLayout refundRow, AppCompatTextView balanceLabel, AppCompatTextView balanceHint,
      CountAnimationTextView balanceAmount, AppCompatTextView balanceValue,
      ConstraintLayout balanceRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCount = totalAmount;
    this.totalLabel = totalLabel;
    this.totalRow = totalRow;
    this.studyCount = refundAmount;
    this.refundLabel = refundLabel;
    this.refundRow = refundRow;
    this.balanceLabel = balanceLabel;
    this.balanceHint = balanceHint;
    this.speakCount = balanceAmount;
    this.shareSentence = balanceValue;
    this.balanceRow = balanceRow;
  }
}
