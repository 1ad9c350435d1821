/*
 * Holds typed references to the views of a chapter detail layout, together with the two bindable
 * variables that drive them: a ChapterAdapter and a ChapterDetailViewModel. The constructor
 * receives every view already looked up and stores each one in a final field, so callers reach
 * views directly without searching the hierarchy. Reading a variable goes through the getters
 * here. Writing goes through abstract setters, which ActivityChapterDetailBindingImpl implements
 * by marking the matching part of the layout dirty and scheduling a rebind.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.peltevia.peltevia.adpater.ChapterAdapter;
import net.peltevia.peltevia.viewModel.ChapterDetailViewModel;

public abstract class ActivityChapterDetailBinding extends ViewDataBinding {
  /**
   * Current view model, null until setViewModel is called. The subclass reads it on each binding
   * pass and again at click time, so replacing it also redirects later clicks.
   */
  protected ChapterDetailViewModel mViewModel;

  /**
   * Current list adapter, null until setAdapter is called. On the first binding pass a null
   * adapter is passed straight to chapterList.
   */
  protected ChapterAdapter mAdapter;

  @NonNull
  public final AppBarLayout chapterToolbar;

  @NonNull
  public final AppCompatButton chapterAction;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatTextView chapterTitle;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ConstraintLayout chapterLock;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatButton textAction;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * The first three arguments go to ViewDataBinding unchanged. _localFieldCount is the number of
   * observable slots the subclass can watch, which is 2 in ActivityChapterDetailBindingImpl. Each
   * view argument is expected to be non-null, as its field annotation declares, and is kept for
   * the life of the binding.
   */
  protected ActivityChapterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout chapterToolbar, AppCompatButton chapterAction, RecyclerView chapterList,
      CollapsingToolbarLayout collapsingToolbar, AppCompatTextView chapterTitle,
      AppCompatImageView headerImage, AppCompatImageView backgroundImage, View bottomDivider,
      View divider, AppCompatTextView descriptionText, ConstraintLayout chapterLock,
      LinearLayoutCompat infoLayout, AppCompatImageView iconImage,
      CoordinatorLayout coordinatorLayout, AppCompatTextView pageText, View overlayView,
      AppCompatTextView toolbarTitle, AppCompatButton textAction, ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterToolbar = chapterToolbar;
    this.chapterAction = chapterAction;
    this.chapterList = chapterList;
    this.collapsingToolbar = collapsingToolbar;
    this.chapterTitle = chapterTitle;
    this.headerImage = headerImage;
    this.backgroundImage = backgroundImage;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.chapterLock = chapterLock;
    this.infoLayout = infoLayout;
    this.iconImage = iconImage;
    this.coordinatorLayout = coordinatorLayout;
    this.pageText = pageText;
    this.overlayView = overlayView;
    this.toolbarTitle = toolbarTitle;
    this.textAction = textAction;
    this.toolBar = toolBar;
  }

  @Nullable
  public ChapterAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ChapterDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation in ActivityChapterDetailBindingImpl stores the adapter and requests a
   * rebind instead of touching chapterList directly, so the change appears on the next binding
   * pass.
   */
  public abstract void setAdapter(@Nullable ChapterAdapter adapter);

  /**
   * In ActivityChapterDetailBindingImpl this makes the next pass re-read both LiveData values of
   * the new view model and move the observers over to them.
   */
  public abstract void setViewModel(@Nullable ChapterDetailViewModel viewModel);
}
