/*
 * Adds a Parameter extension that passes an ImageRequestConfig's imageSizeParam and geometryParam
 * to put. It returns the same Parameter, so calls can chain.
 */
package jp.co.zenvera.android.bargain.data.extensions

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.garage.Parameter

/**
 * 画像リクエスト用の引数を適用するための拡張
 */
fun Parameter.applyImageRequestConfig(imageRequestConfig: ImageRequestConfig) = apply {
    put(
        imageRequestConfig.imageSizeParam,
        imageRequestConfig.geometryParam
    )
}
