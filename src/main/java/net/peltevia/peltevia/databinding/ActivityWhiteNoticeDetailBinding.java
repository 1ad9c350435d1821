/*
 * Declares the notice detail screen's views as public final fields: the title, date, divider,
 * container and a WebView. It also holds the NoticeDetailViewModel that a subclass binds. The
 * constructor stores the given views unchanged, setViewModel is left to subclasses, and
 * getViewModel returns mViewModel as it stands.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.NoticeDetailViewModel;

public abstract class ActivityWhiteNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView webView;

  protected NoticeDetailViewModel mViewModel;

  /**
   * titleText and dateText share a type, so a caller passing them in swapped order would still
   * compile but would put each view behind the other's field.
   */
  protected ActivityWhiteNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, View divider, AppCompatTextView dateText,
      ConstraintLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.dateText = dateText;
    this.container = container;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable NoticeDetailViewModel viewModel);

  @Nullable
  public NoticeDetailViewModel getViewModel() {
    return mViewModel;
  }
}
