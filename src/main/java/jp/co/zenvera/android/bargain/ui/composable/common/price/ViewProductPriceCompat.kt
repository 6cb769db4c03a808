/*
 * Embeds a data-binding price layout in Compose in two ways. RawViewProductPriceCompat takes raw
 * price objects, a discount flag, an optional color and sizes in dp. It inflates through
 * createPriceBinding and applies every value again on each update. ViewProductPriceCompat takes a
 * ProductViewState and sets the sizes once at inflation. After that it refreshes only the color,
 * the price and the visibility. Its coupon size arrives already in pixels. In inspection mode it
 * draws a plain Text and inflates no view.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.price

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat

import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.setVisibleOrGone
import jp.co.zenvera.android.bargain.ui.databinding.ViewProductPriceBinding
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState.HasCouponPrice
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState.HasProductPrice
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState.TextTypeface

/**
 * ViewProductPriceBinding を生成し、価格表示の各値を設定する。
 * テキストサイズは dp として受け取り、px に変換して設定する。
 */
private fun createPriceBinding(
    productPrice: HasProductPrice?,
    couponPrice: HasCouponPrice?,
    hasDiscount: Boolean,
    priceColor: Int?,
    density: Density,
    typeface: TextTypeface,
    productTextSize: Float,
    couponTextSize: Float?,
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
): ViewProductPriceBinding {

    // The variables are only set here. The update block of RawViewProductPriceCompat runs
    // executePendingBindings to push them into the views.
    return ViewProductPriceBinding.inflate(inflater, parent, attachToParent).apply {
        setProductPrice(productPrice)
        setCouponPrice(couponPrice)
        setHasDiscount(hasDiscount)
        // run rebinds this to the color Int, so this@apply is needed to reach the binding. A null
        // color leaves the layout's own color in place.
        priceColor?.run { this@apply.setPriceColor(this) }
        // Sizes arrive as dp values and become pixels, so 14f at density 2.0 is 28 px.
        setProductTextSize(with(density) { productTextSize.dp.toPx() })
        setTypeface(typeface)
        // A null coupon size stays null and is not converted.
        setCouponTextSize(couponTextSize?.let {
            with(density) { it.dp.toPx() }
        })
    }
}

/**
 * ViewProductPrice の AndroidViewBinding ラッパー。
 */
@Composable
fun RawViewProductPriceCompat(
    productPrice: HasProductPrice?,
    couponPrice: HasCouponPrice?,
    hasDiscount: Boolean,
    @ColorInt priceColor: Int?,
    typeface: TextTypeface,
    couponTextSize: Float?,
    modifier: Modifier = Modifier,
    productTextSize: Float = 14f,
) {
    val density = LocalDensity.current
    // The factory lambda is rebuilt only when one of these inputs changes. Every value it carries
    // is applied at inflation, and update below applies the same values again on recomposition.
    val priceBindingFactory = remember(
        productPrice,
        couponPrice,
        hasDiscount,
        priceColor,
        density,
        typeface,
        productTextSize,
        couponTextSize,
    ) {
        { inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean ->
            createPriceBinding(
                productPrice = productPrice,
                couponPrice = couponPrice,
                hasDiscount = hasDiscount,
                priceColor = priceColor,
                density = density,
                typeface = typeface,
                productTextSize = productTextSize,
                couponTextSize = couponTextSize,
                inflater = inflater,
                parent = parent,
                attachToParent = attachToParent
            )
        }
    }
    // Update repeats every setter from createPriceBinding so that new inputs reach a view that
    // already exists, then forces the root visible. A null priceColor skips the setter, so the
    // color set last stays in place.
    AndroidViewBinding(
        factory = priceBindingFactory,
        modifier = modifier,
        update = {
            setProductPrice(productPrice)
            setCouponPrice(couponPrice)
            setHasDiscount(hasDiscount)
            priceColor?.let { setPriceColor(it) }
            setProductTextSize(with(density) { productTextSize.dp.toPx() })
            setTypeface(typeface)
            setCouponTextSize(couponTextSize?.let {
                with(density) { it.dp.toPx() }
            })
            root.setVisibleOrGone(true)
            executePendingBindings()
        }
    )
}

/**
 * [ViewProductPrice] の薄いラッパ。
 */
@Composable
fun ViewProductPriceCompat(
    state: ProductViewState,
    modifier: Modifier = Modifier,
    productTextSize: TextUnit = ZenveraTypography.body.fontSize,
    couponTextSize: Float = with(LocalDensity.current) { 12.sp.toPx() }
) {
    // In previews no layout is inflated. The Text shows displayPrice followed by the yen sign.
    if (LocalInspectionMode.current) {
        // Preview 時は View を使わず Text で価格を表示する
        Text(modifier = modifier, text = "${state.displayPrice}円")
        return
    }
    // The context resolves labelColorRes to a color, both at inflation and on each update.
    val context = LocalContext.current
    val density = LocalDensity.current
    // Sizes are set only in the factory. Update sets color and price, hides the root for numbered
    // prices and flushes pending bindings.
    AndroidViewBinding(
        modifier = modifier,
        factory = { inflater, parent, attachToParent ->
            ViewProductPriceBinding.inflate(inflater, parent, attachToParent).apply {
                setPriceColor(ContextCompat.getColor(context, state.labelColorRes))
                // Unlike in the raw variant, this size is in sp, so toPx applies the font scale:
                // 14 sp at density 2.0 and font scale 1.5 is 42 px.
                setProductTextSize(with(density) { productTextSize.toPx() })
                setTypeface(TextTypeface.REGULAR)
                // couponTextSize is already in pixels, converted from 12 sp by the default
                // argument in the caller's composition, so it is passed on unchanged.
                setCouponTextSize(couponTextSize)
                setProductPrice(state)
            }
        },
        update = {
            setPriceColor(ContextCompat.getColor(context, state.labelColorRes))
            setProductPrice(state)
            root.setVisibleOrGone(!state.isNumberedPrice)
            executePendingBindings()
        }
    )
}
