/*
 * Declares the typed view handles for a vocabulary pager item and the LearningWord it shows, and
 * leaves setWord to the generated subclass that moves the word into the views. The constructor
 * only stores the views that the subclass resolved, including speakView, which is the nested
 * binding of an included layout. The static inflate overloads hand R.layout.s2 to
 * ViewDataBinding.inflateInternal, and the shorter one supplies DataBindingUtil's default
 * component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.LearningWord;

public abstract class ItemVocabPagerBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView bracketText;

  public final AppCompatTextView titleText;

  public final CardView cardView;

  public final AppCompatTextView meaningText;

  public final SpeakViewSmallBinding speakView;

  public final AppCompatTextView pronunciationText;

  public final AppCompatTextView exampleText;

  /**
   * Holds the last word given to setWord, which may be null. The subclass reads it once in each
   * bind pass.
   */
  protected LearningWord word;

  protected ItemVocabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView bracketText, AppCompatTextView titleText,
      CardView cardView, AppCompatTextView meaningText, SpeakViewSmallBinding speakView,
      AppCompatTextView pronunciationText, AppCompatTextView exampleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.bracketText = bracketText;
    this.titleText = titleText;
    this.cardView = cardView;
    this.meaningText = meaningText;
    this.speakView = speakView;
    this.pronunciationText = pronunciationText;
    this.exampleText = exampleText;
  }

  /**
   * Implementations store the word and schedule a rebind instead of writing the views at once.
   */
  public abstract void setWord(LearningWord word);

  public static ItemVocabPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVocabPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemVocabPagerBinding>inflateInternal(inflater, R.layout.s2, root, attachToRoot, component);
  }
}
