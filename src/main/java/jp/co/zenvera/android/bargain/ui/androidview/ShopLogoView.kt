/*
 * Setting shopLogo shows the name text, clears the current image and starts a Fresco request for
 * the logo URL. The controller listener hides the text once the final image is set. imageDiameter,
 * read from XML or set in code, only affects requests started after it is set, so it must be set
 * before shopLogo. textSize forwards to the inner TextView in pixels.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState
import jp.co.zenvera.android.common.extension.resizeToCircle
import jp.co.zenvera.android.common.extension.setGone
import jp.co.zenvera.android.common.extension.setVisible

/**
 * 店舗ロゴを表示する View。画像の読み込みが終わるまでは店舗名のテキストを表示する。
 */
class ShopLogoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val textView: TextView
    private val imageView: SimpleDraweeView

    var shopLogo: ShopLogoViewState? = null
        set(value) {
            // The text is made visible again on each assignment because an earlier successful load
            // may have hidden it.
            field = value
            textView.text = value?.normalizedName
            textView.setVisible()
            setImageUrl(value?.imageUrl)
        }

    var textSize: Float
        get() = textView.textSize
        set(value) {
            // Pixels match both getDimension in init and the getter's textView.textSize.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    /**
     * A value of 0 or less means the request is not resized to a circle.
     */
    var imageDiameter: Float = 0F

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_shop_logo, this, true)
        textView = view.findViewById(R.id.shop_logo_text)
        imageView = view.findViewById(R.id.shop_logo_image)
        setBackgroundResource(R.drawable.bg_shop_logo)

        context.obtainStyledAttributes(attributeSet, R.styleable.ShopLogoView, 0, 0).apply {
            // Without the attribute the TextView keeps its layout size, and the -1F default is
            // never read.
            if (hasValue(R.styleable.ShopLogoView_textSize)) {
                textSize = getDimension(R.styleable.ShopLogoView_textSize, -1F)
            }
            imageDiameter = getDimension(R.styleable.ShopLogoView_imageDiameter, 0F)
            recycle()
        }
    }

    private fun setImageUrl(imageUrl: String?) {
        // Clearing first keeps an old logo from showing while a new one loads, or when the URL is
        // null or blank; in those cases only the text remains.
        imageView.setImageURI(null as String?)
        if (imageUrl == null || imageUrl.isBlank())
            return

        val builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
        if (imageDiameter > 0F) {
            builder.resizeToCircle(imageDiameter)
        }
        val request = builder.build()
        // Passing the old controller lets Fresco reuse it. onFailure is not overridden, so a
        // failed load leaves the text shown.
        imageView.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(imageView.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    textView.setGone()
                }
            })
            .build()
    }

}
