/*
 * Both dimensions are optional here; which ones are required depends on the ImageRequestGeometry
 * used.
 */
package jp.co.zenvera.android.bargain.data.imagerequest

data class ImageRequestSize(
    val width: Int? = null,
    val height: Int? = null
)
