/*
 * Declares the binding type for the item_community_ads layout. It holds final references to eight
 * of that layout's views, among them a native ad container, a media view and an AdChoices view
 * from the Google Mobile Ads SDK. It also offers inflate methods that create a concrete instance
 * through the data binding library. The fields are set once, by the constructor, from views a
 * subclass has already located.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityAdsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView adChoicesIcon;
    public final com.google.android.gms.ads.nativead.AdChoicesView adChoicesView;
    public final androidx.appcompat.widget.AppCompatTextView headlineView;
    public final com.google.android.gms.ads.nativead.MediaView mediaView;
    public final androidx.appcompat.widget.AppCompatTextView muteStatus;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final com.google.android.gms.ads.nativead.NativeAdView unifiedNativeAdView;

    /**
     * _localFieldCount tells the base class how many observed slots to track;
     * ItemCommunityAdsBindingImpl passes 0.
     */
    protected ItemCommunityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView adChoicesIcon
        , com.google.android.gms.ads.nativead.AdChoicesView adChoicesView
        , androidx.appcompat.widget.AppCompatTextView headlineView
        , com.google.android.gms.ads.nativead.MediaView mediaView
        , androidx.appcompat.widget.AppCompatTextView muteStatus
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , com.google.android.gms.ads.nativead.NativeAdView unifiedNativeAdView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesIcon = adChoicesIcon;
        this.adChoicesView = adChoicesView;
        this.headlineView = headlineView;
        this.mediaView = mediaView;
        this.muteStatus = muteStatus;
        this.title = title;
        this.topLayout = topLayout;
        this.unifiedNativeAdView = unifiedNativeAdView;
    }

    /**
     * Behaves like the four-argument overload, given the data binding library's default component.
     */
    public static ItemCommunityAdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates item_community_ads into root, attaching it only when attachToRoot
     * is true, and returns its binding. The cast relies on that layout yielding this type.
     */
    public static ItemCommunityAdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCommunityAdsBinding) ViewDataBinding.inflateInternal(inflater, net.peltevia.peltevia.R.layout.item_community_ads, root, attachToRoot, component);
    }
}
