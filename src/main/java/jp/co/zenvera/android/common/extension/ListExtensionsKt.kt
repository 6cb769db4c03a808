/*
 * List helpers that detect an order change by size and pairwise comparison, and move an element in
 * place.
 */
package jp.co.zenvera.android.common.extension

/**
 * 入れ替わりがあるかどうかの判定
 */
fun <T> List<T>.hasOrderChanged(newList: List<T>): Boolean {
    return newList.size != this.size || newList.zip(this).any { (it, before) -> it != before }
}

/**
 * リストの要素をfromからtoへ移動する
 */
fun <T> MutableList<T>.moveItem(from: Int, to: Int): List<T> {
    if (from != to) {
        // For example, [a,b,c] moving from 0 to 2 gives [b,c,a].
        add(to, removeAt(from))
    }
    return this
}
