/*
 * Holds typed references to fifteen views of one card item layout and offers two static inflate
 * calls that build that layout through the data binding library. A caller inflates, then reads the
 * public final fields to set content on the views, because the class declares no binding variables
 * that would write data into them. The concrete subclass hands every view to the protected
 * constructor in one step, so the fields stay fixed for the life of the binding.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

public abstract class ItemMainCardSubBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatTextView labelText;

    public final View topDivider;

    public final AppCompatTextView valueText;

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final AppCompatTextView subtitleText;

    public final View separatorView;

    public final View bottomDivider;

    public final AppCompatImageView arrowIcon;

    public final AppCompatImageView badgeIcon;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView countText;

    public final AppCompatTextView captionText;

    public final ConstraintLayout footerLayout;

    /**
     * Takes views that are already located in the inflated hierarchy and assigns each once;
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it must
     * track.
     */
    protected ItemMainCardSubBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
            AppCompatTextView labelText, View topDivider, AppCompatTextView valueText,
            AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatTextView subtitleText,
            View separatorView, View bottomDivider, AppCompatImageView arrowIcon, AppCompatImageView badgeIcon,
            ConstraintLayout contentLayout, AppCompatTextView countText, AppCompatTextView captionText,
            ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.labelText = labelText;
        this.topDivider = topDivider;
        this.valueText = valueText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.subtitleText = subtitleText;
        this.separatorView = separatorView;
        this.bottomDivider = bottomDivider;
        this.arrowIcon = arrowIcon;
        this.badgeIcon = badgeIcon;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent, so a
     * globally set DataBindingComponent applies here too.
     */
    public static ItemMainCardSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the card layout and picks the concrete binding class for it, which
     * is what makes the downcast hold; with attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    public static ItemMainCardSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemMainCardSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Y1, root, attachToRoot, bindingComponent);
    }
}
