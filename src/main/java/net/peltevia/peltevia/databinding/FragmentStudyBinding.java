/*
 * Typed base for a layout with two text views, a container and three nested layout bindings, all
 * passed in once through the constructor and never reassigned. It declares no variables, so a
 * subclass binds nothing beyond what the nested bindings do themselves.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  public final AppCompatTextView headerText;

  public final LayoutAchievementsBinding achievementsLayout;

  public final LayoutFriendNewFeedViewBinding friendFeedLayout;

  public final LayoutStatisticsBinding statisticsLayout;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatTextView footerText;

  /**
   * The nested binding arguments may be null; the subclass passes null when it finds no matching
   * view.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, LayoutAchievementsBinding achievementsLayout,
      LayoutFriendNewFeedViewBinding friendFeedLayout,
      LayoutStatisticsBinding statisticsLayout, LinearLayoutCompat contentLayout,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.achievementsLayout = achievementsLayout;
    this.friendFeedLayout = friendFeedLayout;
    this.statisticsLayout = statisticsLayout;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }
}
