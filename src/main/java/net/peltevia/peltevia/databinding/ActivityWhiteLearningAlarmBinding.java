/*
 * Declares the public views and the view-model slot of a learning-alarm screen. The constructor
 * only stores the views it is handed, and a subclass chooses which layout slots they come from and
 * implements setViewModel.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.LearningAlarmViewModel;

public abstract class ActivityWhiteLearningAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final ConstraintLayout alarmLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView alarmIcon;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ConstraintLayout toggleLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * getViewModel returns this value; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected LearningAlarmViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * registers. The eight views are assigned exactly as passed.
   */
  protected ActivityWhiteLearningAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat containerLayout, ConstraintLayout alarmLayout,
      AppCompatTextView titleText, AppCompatImageView alarmIcon, AppCompatTextView timeText,
      AppCompatTextView descriptionText, ConstraintLayout toggleLayout,
      ConstraintLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.alarmLayout = alarmLayout;
    this.titleText = titleText;
    this.alarmIcon = alarmIcon;
    this.timeText = timeText;
    this.descriptionText = descriptionText;
    this.toggleLayout = toggleLayout;
    this.actionLayout = actionLayout;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable LearningAlarmViewModel viewModel);

  @Nullable
  public LearningAlarmViewModel getViewModel() {
    return mViewModel;
  }
}
