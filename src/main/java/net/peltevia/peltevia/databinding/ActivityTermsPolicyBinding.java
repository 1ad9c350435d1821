/*
 * Holds final references to a back button, title and subtitle texts, a FrameLayout and a WebView,
 * plus the current TermsPolicyViewModel. A subclass passes the views into the constructor once and
 * implements setViewModel. getViewModel only returns the stored field, which stays null until a
 * view model is set.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.TermsPolicyViewModel;

public abstract class ActivityTermsPolicyBinding extends ViewDataBinding{
  public final AppCompatImageView backButton;

  public final AppCompatTextView titleText;

  public final FrameLayout frameLayout;

  public final AppCompatTextView subtitleText;

  public final WebView webView;

  /**
   * Read by the subclass each time the back button is clicked.
   */
  protected TermsPolicyViewModel mViewModel;

  protected ActivityTermsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView titleText, FrameLayout frameLayout,
      AppCompatTextView subtitleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  public abstract void setViewModel(TermsPolicyViewModel viewModel);

  public TermsPolicyViewModel getViewModel() {
    return mViewModel;
  }
}
