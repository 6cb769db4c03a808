/*
 * Shorthands for a view's visibility: GONE frees its layout space, INVISIBLE keeps it.
 */
package jp.co.zenvera.android.common.extension

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}
