/*
 * Two content log categories, PUSH and VIEW, carried as 0 and 1.
 */
package jp.valnerio.enumurate

enum class ContentLogCategory(val category : Int) {
    PUSH(0),
    VIEW(1)
}
