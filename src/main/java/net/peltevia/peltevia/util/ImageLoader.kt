/*
 * Loads images into ImageViews and a floating action button through Glide. Each companion
 * extension builds one Glide request bound to the view's lifecycle, picks a source, adds
 * transformations and targets the view itself. Every request sits in a try block whose exceptions
 * are dropped, so a request that throws while being built leaves the view as it was. Most url
 * variants skip null or empty input, so the view keeps its previous image. imageBasic1 is a
 * separate target that sends a loaded drawable to a button rather than an ImageView.
 */
package net.peltevia.peltevia.util

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ImageLoader {
    companion object {
        /**
         * A null resource id is passed straight to Glide, unlike the url variants below, which
         * return early.
         */
        fun ImageView.loadResource(data: Int?) {
            try {
                Glide.with(this).load(data).into(this)
            } catch (e: Exception) {

            }
        }

        fun ImageView.loadUrl(url: String?) {
            try {
                if (!url.isNullOrEmpty())
                    Glide.with(this).load(url).into(this)
            } catch (e: Exception) {

            }
        }

        /**
         * Rounds corners by 8dp, converted to pixels with dpToPx. A null uri starts no request.
         */
        fun ImageView.loadUriRounded(url: Uri?) {
            url?.let { uri ->
                try {
                    Glide.with(this).load(uri).transform(
                        RoundedCorners(8f.dpToPx().toInt())
                    ).into(this)
                } catch (e: Exception) {

                }
            }
        }

        fun ImageView.loadUrlRounded(url: String?) {
            try {
                if (!url.isNullOrEmpty())
                    Glide.with(this).load(url).transform(
                        RoundedCorners(8f.dpToPx().toInt())
                    ).into(this)
            } catch (e: Exception) {

            }
        }

        /**
         * Crops to fill the view, then rounds the corners. The radius is in dp; for example, 12
         * becomes pixels through dpToPx.
         */
        fun ImageView.loadUrlCroppedRounded(url: String?, radius: Int) {
            try {
                // The tag holds the last requested url so the same image is not reloaded
                if (!url.isNullOrEmpty() && this.tag as String? != url) {
                    // The tag is stored before the load starts, so a repeat call with the same url
                    // is skipped even if the first load failed. A non-String tag makes the cast
                    // throw, and that call loads nothing.
                    this.tag = url
                    Glide.with(this)
                        .load(url)
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(radius.toFloat().dpToPx().toInt())))
                        .into(this)
                }
            } catch (e: Exception) {

            }
        }

        /**
         * A multiplier of 0.5 decodes at half the target size; a 200x200 view gets a 100x100
         * bitmap.
         */
        fun ImageView.loadThumbnail(url: String?) {
            try {
                if (!url.isNullOrEmpty()) {
                    Glide.with(this)
                        .asDrawable()
                        .sizeMultiplier(0.5f)
                        .load(url)
                        .into(this)
                }
            } catch (e: Exception) {

            }
        }

        fun ImageView.loadCenterCrop(url: String?) {
            try {
                if (!url.isNullOrEmpty()) {
                    Glide.with(this).load(url).apply(
                        RequestOptions().transform(CenterCrop())
                    ).into(this)
                }
            } catch (e: Exception) {

            }
        }

        fun ImageView.loadResourceDefault(url: Int?) {
            url?.let {
                try {
                    Glide.with(this).load(it)
                        .apply(RequestOptions.fitCenterTransform())
                        .into(this)
                } catch (e: Exception) {

                }
            }
        }

        fun ImageView.loadUrlDefault(url: String?) {
            try {
                if (!url.isNullOrEmpty())
                    Glide.with(this).load(url)
                        .apply(RequestOptions.fitCenterTransform())
                        .into(this)
            } catch (e: Exception) {

            }
        }

        /**
         * The placeholder shows while the url loads and stays if it fails.
         */
        fun ImageView.loadCircleWithPlaceholder(url: String?, placeholder: Int) {
            try {
                if (!url.isNullOrEmpty()) {
                    Glide.with(this).load(url).placeholder(placeholder)
                        .apply(RequestOptions().transform(CircleCrop()))
                        .into(this)
                } else {
                    // With no url, the placeholder resource itself is loaded and circle-cropped,
                    // so the view never stays empty.
                    Glide.with(this).load(placeholder).apply(RequestOptions().circleCrop())
                        .placeholder(placeholder).into(this)
                }
            } catch (e: Exception) {

            }
        }

        fun ImageView.loadUrlRoundedDp(url: String?, dp: Float) {
            try {
                if (!url.isNullOrEmpty()) {
                    // The source is requested as a GIF, and the dp radius is applied to it.
                    Glide.with(this).asGif().transform(
                        RoundedCorners(dp.dpToPx().toInt())
                    ).load(url).into(this)
                }
            } catch (e: Exception) {

            }
        }

        /**
         * Nothing is read from or written to the disk cache, and the image is decoded at its
         * original pixel size instead of the view's size.
         */
        fun ImageView.loadUrlWithoutCache(url: String?) {
            try {
                if (!url.isNullOrEmpty())
                    Glide
                        .with(this)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(Target.SIZE_ORIGINAL)
                        .into(this)
            } catch (e: Exception) {

            }
        }

        fun ImageView.loadThumbnailCropped(url: String?) {
            try {
                if (!url.isNullOrEmpty()) {
                    Glide.with(this)
                        .asDrawable()
                        .sizeMultiplier(0.5f)
                        .load(url)
                        .apply(RequestOptions().transform(CenterCrop()))
                        .into(this)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Glide target that puts the result on a floating action button instead of an ImageView.
     */
    class imageBasic1 : CustomTarget<Drawable>() {
        /**
         * Must be assigned before the target is passed to Glide; otherwise reading it in the
         * callbacks throws.
         */
        lateinit var fab: FloatingActionButton
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            fab.setImageDrawable(resource)
        }

        /**
         * Replaces the released drawable with the placeholder, which may be null, so the button
         * stops showing the released image.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            fab.setImageDrawable(placeholder)
        }
    }

}
