/*
 * Adds the hasTruncatedProducts flag shared by the 2- and 3-column corner interfaces.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner.interfaces

interface ProductMultiColCorner : ProductCorner {
    val hasTruncatedProducts: Boolean
}
