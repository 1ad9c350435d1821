/*
 * Stand-in for the picker screen of com.github.dhaval2404.imagepicker (not served): it returns at
 * once the next file of ImagePicker.handedImages as the picked image (its file Uri as the result's
 * data), or a cancelled pick when none was handed over.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = ImagePicker.handedImages.removeFirstOrNull()
        if (file != null) setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        else setResult(RESULT_CANCELED)
        finish()
    }
}
