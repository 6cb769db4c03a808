/*
 * Sets a circle-fit resize postprocessor; the diameter is truncated, so 48.9 px becomes 48.
 */
package jp.co.zenvera.android.common.extension

import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * 指定した直径の円に内接するサイズに画像をリサイズする
 */
fun ImageRequestBuilder.resizeToCircle(circleDiameter: Float): ImageRequestBuilder {
    return apply { setPostprocessor(FitInCircleResizePostprocessor(circleDiameter.toInt())) }
}
