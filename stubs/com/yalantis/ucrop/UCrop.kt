// Stand-in for uCrop (com.github.yalantis:ucrop, not served): the crop request the profile screen builds and reads
// back. No crop screen is rebuilt: the intent only carries the source and output URIs and the options.
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private val extras = Bundle()

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x)
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withOptions(options: Options): UCrop = apply { extras.putAll(options.bundle) }

    /**
     * uCrop aims its intent at its own crop activity class, but this one carries only ACTION_CROP
     * and the app's package, so an activity in this app must declare that action.
     */
    fun getIntent(context: Context): Intent = Intent(ACTION_CROP)
        .setPackage(context.packageName)
        .putExtra(EXTRA_INPUT_URI, source)
        .putExtra(EXTRA_OUTPUT_URI, destination)
        .putExtras(extras)

    class Options {
        internal val bundle = Bundle()
        fun setToolbarTitle(title: String?) = bundle.putString("$PREFIX.UcropToolbarTitleText", title)
        fun setCompressionFormat(format: Bitmap.CompressFormat) = bundle.putString("$PREFIX.CompressionFormatName", format.name)
        fun setCompressionQuality(quality: Int) = bundle.putInt("$PREFIX.CompressionQuality", quality)
        fun setHideBottomControls(hide: Boolean) = bundle.putBoolean("$PREFIX.HideBottomControls", hide)
        fun setToolbarWidgetColor(color: Int) = bundle.putInt("$PREFIX.UcropToolbarWidgetColor", color)
        fun setStatusBarColor(color: Int) = bundle.putInt("$PREFIX.StatusBarColor", color)
    }

    companion object {
        private const val PREFIX = "com.yalantis.ucrop"
        const val ACTION_CROP = "$PREFIX.CROP"
        const val EXTRA_INPUT_URI = "$PREFIX.InputUri"
        const val EXTRA_OUTPUT_URI = "$PREFIX.OutputUri"
        const val EXTRA_ASPECT_RATIO_X = "$PREFIX.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "$PREFIX.AspectRatioY"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
