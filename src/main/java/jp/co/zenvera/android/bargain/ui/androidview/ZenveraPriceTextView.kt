/*
 * Price text view that starts with the bold italic price font and offers static binding functions
 * that set text, font and color from view-state values. They are companion extension functions
 * marked @JvmStatic so Java-side binding code can call them. Each one ignores a null argument
 * except bindTextColor.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState

open class ZenveraPriceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BoundaryFittingOutlinedTextView(context, attrs, defStyleAttr) {

    init {
        // Runs after the superclass constructor, so this font replaces any typeface set through
        // XML attributes.
        setDefaultTypeface()
    }

    private fun setDefaultTypeface() {
        typeface = ResourcesCompat.getFont(context, R.font.price_bold_italic)
    }

    private fun setLightTypeface() {
        typeface = ResourcesCompat.getFont(context, R.font.price_light)
    }

    private fun setRegularTypeface() {
        typeface = ResourcesCompat.getFont(context, R.font.price_regular)
    }

    companion object {

        @JvmStatic
        @Suppress("unused")
        fun ZenveraPriceTextView.bindCouponPrice(coupon: ZenveraPriceViewState.HasCouponPrice?) {
            // A null state leaves the current text unchanged.
            coupon?.run { text = getDisplayText(context) }
        }

        @JvmStatic
        @Suppress("unused")
        fun ZenveraPriceTextView.bindProductPrice(product: ZenveraPriceViewState.HasProductPrice?) {
            product?.run { text = getDisplayText(context) }
        }

        @JvmStatic
        @Suppress("unused")
        fun ZenveraPriceTextView.bindTypeface(typeface: ZenveraPriceViewState.TextTypeface?) {
            // Each enum value picks one font resource; null keeps the current typeface.
            when (typeface) {
                ZenveraPriceViewState.TextTypeface.BOLD_ITALIC -> setDefaultTypeface()
                ZenveraPriceViewState.TextTypeface.LIGHT -> setLightTypeface()
                ZenveraPriceViewState.TextTypeface.REGULAR -> setRegularTypeface()
                null -> Unit
            }
        }

        @JvmStatic
        @Suppress("unused")
        @JvmName("bindPriceColor")
        fun ZenveraPriceTextView.bindTextColor(textColor: Int?) {
            // Null falls back to the price_text color. It is fully qualified because the imported
            // R belongs to the common res module.
            setTextColor(
                textColor ?: ContextCompat.getColor(
                    context,
                    jp.co.zenvera.android.bargain.ui.R.color.price_text
                )
            )
        }
    }
}
