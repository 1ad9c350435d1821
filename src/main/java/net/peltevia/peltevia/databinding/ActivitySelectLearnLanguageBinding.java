/*
 * Holds final references to a RecyclerView, an included ViewTitleBackBinding and a text view, all
 * assigned once by the constructor. The root and the local field count go straight to
 * ViewDataBinding, and the Impl subclass fills the references from mapped view slots.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectLearnLanguageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ViewTitleBackBinding titleBack;

  public final AppCompatTextView titleText;

  protected ActivitySelectLearnLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ViewTitleBackBinding titleBack,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBack = titleBack;
    this.titleText = titleText;
  }
}
