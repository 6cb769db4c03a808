/*
 * Sets up a dialog's window as a title-less surface with a transparent background, clears the dim
 * unless isDimAmount is true, installs the binding's root view when one is given, and stretches
 * the window to match its parent.
 */
@file:JvmName("DialogKt")

package jp.co.zenvera.android.bargain.ui.androidview.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding

fun Dialog.setupDialogWindow(binding: ViewDataBinding?, isDimAmount: Boolean = false) {
    window?.apply {
        // Window features must be requested before content is set, so this call stays ahead of
        // setContentView below.
        requestFeature(Window.FEATURE_NO_TITLE)
        setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!isDimAmount) {
            setDimAmount(0.0f)
        }
        binding?.let { setContentView(it.root) }
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
