/*
 * Loads the three price fonts as Typeface values for the price texts. Each one is cached with
 * keyless remember, so the font resource is read once per call site while it stays composed.
 */
package jp.co.zenvera.android.bargain.common.ui.prices

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.res.ResourcesCompat
import jp.co.zenvera.android.bargain.common.res.R

object PriceTypeFaces {
    /**
     * The context is not a remember key, so a different context passed on later recompositions is
     * ignored.
     */
    @Composable
    fun rememberPriceTextTypefaceRegular(context: Context): Typeface? = remember {
        // ResourcesCompat.getFont returns a nullable Typeface, and that null is passed on to
        // callers unchanged.
        ResourcesCompat.getFont(context, R.font.price_text_regular)
    }

    @Composable
    fun rememberPriceTextTypefaceBoldItalic(context: Context): Typeface? = remember {
        ResourcesCompat.getFont(context, R.font.price_text_bold_italic)
    }

    @Composable
    fun rememberPriceTextTypefaceLight(context: Context): Typeface? = remember {
        ResourcesCompat.getFont(context, R.font.price_text_light)
    }
}
