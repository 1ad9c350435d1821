/*
 * Declares the views of a chapter list row and an inflate entry point that builds the binding
 * through the data-binding runtime instead of a direct constructor call. The constructor is
 * protected, so instances come from the subclass the runtime creates for item_chapter_detail, with
 * each view passed in already found.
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

/**
 * Binding base of one lesson (or the conversation) of the chapter screen's list.
 */
public abstract class ItemChapterDetailBinding extends ViewDataBinding {
    public final AppCompatTextView baseContent;
    public final AppCompatImageView image;
    public final AppCompatImageView imgScore;
    public final AppCompatImageView chapterImage;
    public final AppCompatTextView subContent;
    public final AppCompatTextView txtPage;
    public final AppCompatTextView txtRunningTime;

    protected ItemChapterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView baseContent, AppCompatImageView image, AppCompatImageView imgScore,
            AppCompatImageView chapterImage, AppCompatTextView subContent, AppCompatTextView txtPage,
            AppCompatTextView txtRunningTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContent = baseContent;
        this.image = image;
        this.imgScore = imgScore;
        this.chapterImage = chapterImage;
        this.subContent = subContent;
        this.txtPage = txtPage;
        this.txtRunningTime = txtRunningTime;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the default binding component. When
     * attachToRoot is true, the row is added to root as it is inflated, so a RecyclerView adapter
     * should pass false.
     */
    public static ItemChapterDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemChapterDetailBinding>inflateInternal(inflater, R.layout.item_chapter_detail, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
