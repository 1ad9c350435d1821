/*
 * Declares the notice detail screen binding: five views exposed as final fields and a protected
 * NoticeDetailViewModel, with an abstract setter and a getter.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.NoticeDetailViewModel;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  public final View divider;

  public final AppCompatTextView subtitle;

  public final ConstraintLayout container;

  public final WebView webView;

  protected NoticeDetailViewModel mViewModel;

  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, View divider, AppCompatTextView subtitle, ConstraintLayout container,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
    this.container = container;
    this.webView = webView;
  }

  /**
   * The subclass implements this setter and is responsible for any rebind.
   */
  public abstract void setViewModel(@Nullable NoticeDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, so it is null until a view model is set.
   */
  @Nullable
  public NoticeDetailViewModel getViewModel() {
    return mViewModel;
  }
}
