/*
 * Holds the four view handles of a notice item layout: titleText, subtitleText, iconView and
 * bodyText. It declares no data variable. The constructor only stores the views that its generated
 * subclass found, and the inflate overloads pass R.layout.w2 to ViewDataBinding.inflateInternal,
 * the shorter one using DataBindingUtil's default component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class ItemWhiteNoticeBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView iconView;

  public final AppCompatTextView bodyText;

  protected ItemWhiteNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconView,
      AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.bodyText = bodyText;
  }

  public static ItemWhiteNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWhiteNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemWhiteNoticeBinding>inflateInternal(inflater, R.layout.w2, root, attachToRoot, component);
  }
}
