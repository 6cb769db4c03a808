/*
 * Binds Fresco image loading and placeholders on SimpleDraweeView to layout attributes.
 * setImageUrl first clears the current image. It may then swap in a hierarchy with a desired
 * aspect ratio and build an ImageRequest, resized by resizeToCircle when a circle is asked for.
 * applyRequest turns that request into a controller that reuses the view's old one and, if asked,
 * resizes the view to the loaded image's proportions. Last, the focus point is picked from the
 * scale type of whatever hierarchy is current. The placeholder adapters set a drawable, with a
 * scale type only when one is bound.
 */
@file:JvmName("SimpleDraweeViewAdapterKt")

package jp.co.zenvera.android.bargain.ui.androidview.bindingadapter

import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import jp.co.zenvera.android.common.extension.resizeToCircle
import timber.log.Timber

/**
 * ImageUrl を適用
 *
 * @param imageUrl 画像のURL
 * @param scaleFitTop ScaleType.focusCrop で設定している itemでも、FitTop を適用したい場合は有効にする
 * @param adjustViewBounds ImageView View側での adjustViewBounds と同じ動作を Frescoのサイズ指定無しの状態で利用できるようにするパラメータ
 * @param circleDiameter fitInCircle有効時に適用する円のサイズ
 * @param aspectRatio 画像のアスペクト比
 */
@BindingAdapter(
    value = ["app:frescoUrl", "app:scaleFitTop", "app:focusLeftTop", "app:fitInCircle", "app:adjustViewBounds", "app:circleDiameter", "app:aspectRatio"],
    requireAll = false
)
/**
 * With requireAll = false, data binding fills unbound attributes with Java defaults (null, false,
 * 0f), not the Kotlin defaults here, so an unset scaleFitTop arrives as null.
 */
fun SimpleDraweeView.setImageUrl(
    imageUrl: String?,
    scaleFitTop: Boolean? = false,
    focusLeftTop: Boolean? = false,
    fitInCircle: Boolean = false,
    adjustViewBounds: Boolean = false,
    circleDiameter: Float = 0f,
    aspectRatio: Float = 0f,
) {
    // Clearing first means a null imageUrl leaves an empty view rather than the previous image;
    // the cast picks the String overload over the Uri one.
    setImageURI(null as String?)

    // A ratio of 0 or below keeps the existing hierarchy. A positive one replaces it with a fresh
    // builder default, so placeholder and scale type set on the old hierarchy are not carried
    // over.
    if (aspectRatio > 0f) {
        Timber.tag("Leaflet").d("aspect: $aspectRatio")
        hierarchy = GenericDraweeHierarchyBuilder.newInstance(resources)
            .setDesiredAspectRatio(aspectRatio)
            .build()
    }

    if (imageUrl != null) {
        val request = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(imageUrl))
            .also {
                // Both are needed: fitInCircle with circleDiameter 0 loads the image unresized.
                if (fitInCircle && circleDiameter > 0f) {
                    it.resizeToCircle(circleDiameter)
                }
            }
            .build()

        applyRequest(request, adjustViewBounds)
    }

    // Runs even when imageUrl is null. Focus points are set only for scale type FOCUS_CROP; any
    // other type just logs a warning.
    when (hierarchy.actualImageScaleType) {
        ScalingUtils.ScaleType.FOCUS_CROP -> {
            when {
                // scaleFitTop wins over focusLeftTop; with both null or false the focus is
                // centred.
                scaleFitTop == true -> focusTop()
                focusLeftTop == true -> focusTopLeft()
                else -> focusCenter()
            }
        }

        else -> Timber.tag("SimpleDraweeViewAdapter")
            .w("scaleFitTop and focusLeftTop need set scaleType 'focusCrop'")
    }
}

/**
 * The same load as setImageUrl, under the name the item bindings call.
 */
fun SimpleDraweeView.loadImage(
    imageUrl: String?,
    scaleFitTop: Boolean?,
    focusLeftTop: Boolean?,
    fitInCircle: Boolean,
    adjustViewBounds: Boolean,
    circleDiameter: Float,
    aspectRatio: Float,
) = setImageUrl(imageUrl, scaleFitTop, focusLeftTop, fitInCircle, adjustViewBounds, circleDiameter, aspectRatio)

@BindingAdapter(
    value = ["app:placeholderDrawable", "app:placeholderDrawableScaleType"],
    requireAll = false
)
fun SimpleDraweeView.setPlaceholderDrawable(
    drawable: Drawable?,
    scaleType: ScalingUtils.ScaleType?,
) {
    // Without a scale type the overload keeps the hierarchy's current placeholder scale type.
    if (scaleType != null)
        hierarchy.setPlaceholderImage(drawable, scaleType)
    else
        hierarchy.setPlaceholderImage(drawable)
}

@BindingAdapter(
    value = ["app:placeholderDrawableRes", "app:placeholderDrawableResScaleType"],
    requireAll = false
)
/**
 * The JVM name lets generated binding code call this as setPlaceholderImage.
 */
@JvmName("setPlaceholderImage")
fun SimpleDraweeView.setPlaceholderResource(
    @DrawableRes imageResId: Int?,
    scaleType: ScalingUtils.ScaleType?,
) {
    // A null resource id yields a null drawable, which clears the placeholder.
    val drawable: Drawable? = if (imageResId != null) {
        ContextCompat.getDrawable(context, imageResId)
    } else null

    if (scaleType != null)
        hierarchy.setPlaceholderImage(drawable, scaleType)
    else
        hierarchy.setPlaceholderImage(drawable)
}

/**
 * Focus points are fractions of the image's width and height, so (0.5, 0.5) is the centre and (0,
 * 0) the top-left corner.
 */
private fun SimpleDraweeView.focusCenter() =
    hierarchy.setActualImageFocusPoint(PointF(0.5f, 0.5f))

private fun SimpleDraweeView.focusTop() =
    hierarchy.setActualImageFocusPoint(PointF(0.5f, 0.0f))

private fun SimpleDraweeView.focusTopLeft() =
    hierarchy.setActualImageFocusPoint(PointF(0.0f, 0.0f))

private fun SimpleDraweeView.applyRequest(
    request: ImageRequest,
    adjustViewBounds: Boolean,
) {
    val controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
        .setOldController(this.controller)
        .also {
            if (adjustViewBounds) {
                it.setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?,
                    ) {
                        if (imageInfo != null) {
                            // The ratio is width over height: an 800×400 image gives 2.0, so the
                            // view's height becomes half its width.
                            this@applyRequest.setAspectRatio((imageInfo.width.toFloat() / imageInfo.height))
                        }
                    }
                })
            }
        }
        .build()
    this.controller = controller
}
