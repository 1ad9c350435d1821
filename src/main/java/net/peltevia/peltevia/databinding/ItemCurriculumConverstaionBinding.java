/*
 * Holds the fourteen views of the curriculum row and the CurriculumContent variable that
 * ItemCurriculumConverstaionBindingImpl binds into them. The view fields are final and are
 * assigned once, in the constructor, in parameter order. Both inflate overloads inflate
 * R.layout.G1 through ViewDataBinding.inflateInternal, which builds the concrete binding. The
 * three-argument overload passes DataBindingUtil's default component.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.CurriculumContent;

public abstract class ItemCurriculumConverstaionBinding extends ViewDataBinding {
  public final AppCompatImageView moreImage;

  public final View topLineView;

  public final ConstraintLayout infoLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView infoText;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView thumbnailImage;

  public final AppCompatTextView numberText;

  public final AppCompatImageView markImage;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView labelText;

  public final AppCompatTextView tagText;

  public final View bottomLineView;

  /**
   * Holds the last value passed to setContent; it stays null until that call, and the subclass
   * reads it in executeBindings.
   */
  protected CurriculumContent mContent;

  /**
   * The subclass passes its mapped array slots in exactly this parameter order. Reordering the
   * parameters here would mean reordering the subclass casts too, or views would land in the wrong
   * fields.
   */
  protected ItemCurriculumConverstaionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView moreImage, View topLineView, ConstraintLayout infoLayout,
      AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView infoText,
      ConstraintLayout contentLayout, AppCompatImageView thumbnailImage, AppCompatTextView numberText,
      AppCompatImageView markImage, AppCompatImageView badgeImage, AppCompatTextView labelText,
      AppCompatTextView tagText, View bottomLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImage = moreImage;
    this.topLineView = topLineView;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.numberText = numberText;
    this.markImage = markImage;
    this.badgeImage = badgeImage;
    this.labelText = labelText;
    this.tagText = tagText;
    this.bottomLineView = bottomLineView;
  }

  /**
   * Implementations only store the content and schedule a rebind; the views are updated on the
   * next binding pass.
   */
  public abstract void setContent(CurriculumContent content);

  public static ItemCurriculumConverstaionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the application's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCurriculumConverstaionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCurriculumConverstaionBinding>inflateInternal(inflater, R.layout.G1, root, attachToRoot, component);
  }
}
