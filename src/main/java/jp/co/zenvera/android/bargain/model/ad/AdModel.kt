/*
 * Describes an ad's identifier and its integer width and height.
 */
package jp.co.zenvera.android.bargain.model.ad

interface AdModel {
    val id: String
    val width: Int
    val height: Int
}
