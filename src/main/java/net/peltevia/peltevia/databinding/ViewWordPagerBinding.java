/*
 * Declares the typed view holder for a word pager layout: public references to its two containers,
 * the pager and four text views, plus three bindable variables that a generated subclass turns
 * into text on those views. Callers get an instance through the static inflate methods, then pass
 * in the two strings and an ExerciseViewModel through the abstract setters. The subclass records
 * what changed and rebinds later.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.ExerciseViewModel;

public abstract class ViewWordPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * Protected so the implementing subclass can assign it in its setter and read it when bindings
   * run.
   */
  @Bindable
  protected String firstText;

  @Bindable
  protected String secondText;

  @Bindable
  protected ExerciseViewModel viewModel;

  /**
   * Only stores the view references the subclass found; the local field count goes to the base
   * class, which keeps that many observer slots.
   */
  protected ViewWordPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatTextView titleView,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView, ViewPager2 pager,
      ConstraintLayout tabLayout, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setFirstText(@Nullable String firstText);

  public abstract void setSecondText(@Nullable String secondText);

  public abstract void setViewModel(@Nullable ExerciseViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null before any call.
   */
  @Nullable
  public ExerciseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewWordPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWordPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the binding library create the concrete binding for it;
    // attachToRoot is passed through as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewWordPagerBinding>inflateInternal(inflater, R.layout.s3, root, attachToRoot, component);
  }
}
