/*
 * Turns bold on from a binding; on false it resets to the default typeface only when the current
 * one is bold, leaving other typefaces alone.
 */
package jp.co.zenvera.android.bargain.ui.androidview.bindingadapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("bold")
fun TextView.setBold(isBold: Boolean) {
    if (isBold) {
        setTypeface(Typeface.DEFAULT_BOLD)
    } else {
        if (this.typeface != null && this.typeface.isBold) {
            this.typeface = Typeface.DEFAULT
        }
    }
}
