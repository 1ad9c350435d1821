/*
 * Holds the handles of a word result row, two icon views and two text views, and the LearningWord
 * that its generated subclass binds into the texts. The constructor only stores the views that the
 * subclass resolved.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.modelKt.LearningWord;

public abstract class ItemWordResultBinding extends ViewDataBinding {
  public final AppCompatImageView startIconView;

  public final AppCompatImageView endIconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Read by the subclass once in each bind pass. If it is null, both texts are set from null.
   */
  protected LearningWord word;

  protected ItemWordResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startIconView, AppCompatImageView endIconView,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIconView = startIconView;
    this.endIconView = endIconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
