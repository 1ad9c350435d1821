/*
 * View binding for a LinearLayout that holds three icon and label pairs plus one more label.
 * inflate builds the view tree without attaching it and hands it to bind. bind looks up each child
 * by id in a fixed order and, when every one is found, wraps the root and the seven children in a
 * new instance. Otherwise it throws, naming the first id it could not find.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.peltevia.peltevia.R;

public final class ItemPremReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  private ItemPremReviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatTextView label1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatTextView label2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.label1 = label1;
    this.icon2 = icon2;
    this.label2 = label2;
    this.icon3 = icon3;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the view is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.n2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the view that was not found; for example if h8 is present but i8 is absent, the
    // checks stop at label1 and the exception names i8.
    missingId: {
      id = R.id.h8;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.i8;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.j8;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.k8;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.l8;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.Vb;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.Wb;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to LinearLayout here, so a
      // root of any other type fails with a ClassCastException.
      return new ItemPremReviewBinding((LinearLayout) rootView, icon1, label1, icon2, label2,
          icon3, label3, label4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
