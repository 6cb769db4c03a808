/*
 * Treats the Int as dp and converts it to pixels through dpToPx.
 */
package jp.co.zenvera.android.common.extension

import android.content.Context

fun Int.toPixels(context: Context): Int {
    return context.dpToPx(this)
}
