/*
 * Declares the typed view handles for a second vocabulary pager layout and the LearningWord it
 * shows. Besides the image, text, card and speak views, this layout carries contentLayout and
 * extraText. setWord is left to the generated subclass, which stores the word and schedules the
 * rebind. The constructor only keeps the views the subclass resolved, and the static inflate
 * overloads pass R.layout.t2 to ViewDataBinding.inflateInternal, the three-argument one supplying
 * DataBindingUtil's default component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.LearningWord;

public abstract class ItemVocabPagerType2Binding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatTextView meaningText;

  public final CardView cardView;

  public final AppCompatTextView pronunciationText;

  /**
   * Binding of an included layout, not a plain view.
   */
  public final SpeakViewSmallBinding speakView;

  public final AppCompatTextView exampleText;

  public final AppCompatTextView extraText;

  /**
   * The word of the current binding, which may be null. The subclass reads it once per bind pass.
   */
  protected LearningWord word;

  protected ItemVocabPagerType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView titleText,
      LinearLayoutCompat contentLayout, AppCompatTextView meaningText, CardView cardView,
      AppCompatTextView pronunciationText, SpeakViewSmallBinding speakView,
      AppCompatTextView exampleText, AppCompatTextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.meaningText = meaningText;
    this.cardView = cardView;
    this.pronunciationText = pronunciationText;
    this.speakView = speakView;
    this.exampleText = exampleText;
    this.extraText = extraText;
  }

  /**
   * Setting a word does not touch the views directly; the writes happen in the next bind pass.
   */
  public abstract void setWord(LearningWord word);

  public static ItemVocabPagerType2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVocabPagerType2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVocabPagerType2Binding>inflateInternal(inflater, R.layout.t2, root, attachToRoot, component);
  }
}
