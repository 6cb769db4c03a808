/*
 * Pairs an image type's key, image_size[rawName], with the geometry string derived from the
 * requested size.
 */
package jp.co.zenvera.android.bargain.data.imagerequest

/**
 * The geometry string is computed when the object is built, so a size missing a dimension required
 * by the geometry makes the constructor throw.
 */
class ImageRequestConfig(
    type: ImageRequestType,
    size: ImageRequestSize,
    geometry: ImageRequestGeometry
) {
    /**
     * コンフィグのタイプ
     */
    val imageSizeParam =
        "image_size[${type.rawName}]"

    /**
     * 画像サイズを指定するパラメータ
     */
    val geometryParam =
        geometry.toParameter(size)

}
