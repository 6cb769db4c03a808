/*
 * Caches the price typefaces from the common resource module's fonts, each remembered per call
 * site. The size helpers read dimension resources and return the bare dp number as Float, which
 * callers such as CouponPriceText turn back into dp.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.pricetext

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.core.content.res.ResourcesCompat
import jp.co.zenvera.android.bargain.ui.R

@Composable
fun rememberPriceTextTypeFaceBoldItalic(context: Context): Typeface? = remember {
    ResourcesCompat.getFont(context, jp.co.zenvera.android.bargain.common.res.R.font.a)
}

@Composable
fun rememberPriceTextTypeFaceLigft(context: Context): Typeface? = remember {
    ResourcesCompat.getFont(context, jp.co.zenvera.android.bargain.common.res.R.font.b)
}

@Composable
fun rememberPriceTextTypeFaceRegular(context: Context): Typeface? = remember {
    ResourcesCompat.getFont(context, jp.co.zenvera.android.bargain.common.res.R.font.c)
}


/**
 * .value drops the Dp unit; a dimen defined as 16dp yields 16f.
 */
@Composable
fun subPriceTextSize10(): Float = dimensionResource(R.dimen.e).value
@Composable
fun subPriceTextSize12(): Float = dimensionResource(R.dimen.B).value
@Composable
fun priceTextSize20(): Float = dimensionResource(R.dimen.l).value
@Composable
fun priceTextSize24(): Float = dimensionResource(R.dimen.m).value
@Composable
fun priceTextSize32(): Float = dimensionResource(R.dimen.o).value
