/*
 * Declares the typed handle for the drag-and-drop layout. Its final fields expose eight nested
 * ItemWordViewBinding items, a LinearLayoutCompat, an image, a text view and a ConstraintLayout,
 * and one bindable field holds the DragAndDropViewModel. The constructor only stores the
 * references it receives, so a subclass must pass the views in its parameter order. setViewModel
 * is left to a subclass, and getViewModel returns whatever was last stored. Both inflate overloads
 * produce an instance, the shorter one using the default binding component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.DragAndDropViewModel;

public abstract class ViewDragDropBinding extends ViewDataBinding {
  /**
   * Each item is a whole nested binding rather than a view, so its own views and variables are
   * reached through it.
   */
  @NonNull
  public final ItemWordViewBinding item1;

  @NonNull
  public final ItemWordViewBinding item2;

  @NonNull
  public final ItemWordViewBinding item3;

  @NonNull
  public final ItemWordViewBinding item4;

  @NonNull
  public final ItemWordViewBinding item5;

  @NonNull
  public final ItemWordViewBinding item6;

  @NonNull
  public final ItemWordViewBinding item7;

  @NonNull
  public final ItemWordViewBinding item8;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat itemsLayout;

  /**
   * Stored apart from _root, which the base class keeps as the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected DragAndDropViewModel mViewModel;

  /**
   * The item bindings come first, then itemsLayout, imageView, textView and rootLayout; a subclass
   * must pass them in that order because every parameter is assigned by position.
   */
  protected ViewDragDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWordViewBinding item1, ItemWordViewBinding item2, ItemWordViewBinding item3,
      ItemWordViewBinding item4, ItemWordViewBinding item5, ItemWordViewBinding item6,
      ItemWordViewBinding item7, ItemWordViewBinding item8, LinearLayoutCompat itemsLayout,
      AppCompatImageView imageView, AppCompatTextView textView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.itemsLayout = itemsLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable DragAndDropViewModel viewModel);

  @Nullable
  public DragAndDropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDragDropBinding>inflateInternal(inflater, R.layout.h3, root, attachToRoot, component);
  }
}
