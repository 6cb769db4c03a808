/*
 * Pairs a private numeric id with an optional barcode image URL.
 */
package jp.co.zenvera.android.bargain.model

class ProductBarcode(
    @Suppress("unused")
    private val id: Long,
    val imageUrl: String?
)
