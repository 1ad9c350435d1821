/*
 * Stand-in for the image picker library com.github.dhaval2404.imagepicker (not served): the
 * builder the app calls, whose intent opens ImagePickerActivity. That activity returns, as the
 * picked image, the next file a test or the start run handed over in ImagePicker.handedImages;
 * with none handed over the pick ends cancelled. Nothing is cropped or compressed.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import java.io.File

class ImagePicker {
    class Builder(private val activity: Activity) {
        fun galleryOnly(): Builder = this

        fun saveDir(dir: File): Builder = this

        /**
         * Ignored here; the library compresses the picked image to this size.
         */
        fun compress(maxSizeKb: Int): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(activity, ImagePickerActivity::class.java))
        }
    }

    companion object {
        /** The image files the next picks return, first handed over first. */
        val handedImages = ArrayDeque<File>()

        fun with(activity: Activity): Builder = Builder(activity)
    }
}
