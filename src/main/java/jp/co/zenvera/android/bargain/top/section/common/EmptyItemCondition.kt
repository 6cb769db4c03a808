/*
 * Counts of two or fewer, including zero and negatives, count as small.
 */
package jp.co.zenvera.android.bargain.top.section.common

fun isItemCountSmall(itemSize: Int): Boolean {
    return itemSize <= 2
}
