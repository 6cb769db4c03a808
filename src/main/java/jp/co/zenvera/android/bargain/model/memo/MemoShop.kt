/*
 * Shop identity for memos; displayName joins the chain and shop names with a space.
 */
package jp.co.zenvera.android.bargain.model.memo

data class MemoShop(
    val shopId: Long,
    val shopName: String,
    val chainName: String,
) {
    val displayName: String
        get() = "$chainName $shopName"
}
