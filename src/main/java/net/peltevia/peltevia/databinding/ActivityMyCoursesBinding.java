/*
 * Declares the My Courses screen binding: four views exposed as final fields, plus a protected
 * LearningAlarmViewModel that subclasses store. This class declares no setter for it.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.viewModel.LearningAlarmViewModel;

public abstract class ActivityMyCoursesBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatImageView imageView;

  public final RecyclerView coursesList;

  public final ConstraintLayout container;

  protected LearningAlarmViewModel viewModel;

  /**
   * The view arguments are stored as given. _localFieldCount sizes the observable slots in
   * ViewDataBinding.
   */
  protected ActivityMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView imageView, RecyclerView coursesList,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.coursesList = coursesList;
    this.container = container;
  }
}
