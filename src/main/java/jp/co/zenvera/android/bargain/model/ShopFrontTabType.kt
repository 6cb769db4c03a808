/*
 * Lists the two shop front tabs: information and memo.
 */
package jp.co.zenvera.android.bargain.model

enum class ShopFrontTabType {
    INFORMATION, MEMO
}
