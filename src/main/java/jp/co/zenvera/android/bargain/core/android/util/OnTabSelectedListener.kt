/*
 * Declares a single callback for reacting when a tab becomes selected.
 */
package jp.co.zenvera.android.bargain.core.android.util

interface OnTabSelectedListener {
    fun onTabSelected()
}
