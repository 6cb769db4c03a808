/*
 * Data-binding adapters for generic View and TextView attributes: visibility, background tint and
 * colour, text colour, size as a fraction of the screen, margins, paddings and a selectable
 * foreground. Each margin and size adapter reads the view's layout params as a given subtype and
 * changes only the sides whose value is non-null. It then reassigns layoutParams, which asks the
 * view to lay out again. setMarginsDp converts dp to pixels and hands off to setMargins, so both
 * share the same null-means-keep rule.
 */
@file:JvmName("ViewBindingAdapterKt")

package jp.co.zenvera.android.bargain.ui.androidview.bindingadapter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import jp.co.zenvera.android.common.extension.getScreenHeight
import jp.co.zenvera.android.common.extension.getScreenWidth
import jp.co.zenvera.android.common.extension.setGone
import jp.co.zenvera.android.common.extension.setVisible
import jp.co.zenvera.android.common.extension.toPixels

@BindingAdapter(value = ["android:visible"])
@JvmName("setVisible")
fun View.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) setVisible() else setGone()
}

@BindingAdapter("backgroundTint")
fun View.setBackgroundTint(@ColorInt color: Int) {
    // A state list with one empty state set matches every state, so the single colour tints the
    // background whatever the view's state.
    ViewCompat.setBackgroundTintList(
        this,
        ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(color))
    )
}

@BindingAdapter("backgroundColor")
@JvmName("setBackgroundColor")
fun View.bindBackgroundColor(@ColorInt color: Int) {
    setBackgroundColor(color)
}

@BindingAdapter("textColor")
fun TextView.setColor(@ColorInt color: Int) {
    setTextColor(color)
}

@BindingAdapter("widthRatio", "heightRatio", requireAll = false)
fun View.setSizeRatio(widthRatio: Double?, heightRatio: Double?) {
    // A null ratio keeps that dimension. With a 1080-pixel-wide screen, widthRatio 0.5 sets the
    // width to 540 pixels, truncated toward zero.
    val params = layoutParams as ViewGroup.LayoutParams

    widthRatio?.let {
        params.width = (context.getScreenWidth() * it).toInt()
    }
    heightRatio?.let {
        params.height = (context.getScreenHeight() * it).toInt()
    }
    layoutParams = params
}

@BindingAdapter("marginLeftDimen", "marginRightDimen", "marginTopDimen", "marginBottomDimen", requireAll = false)
@JvmName("setMargin")
fun View.setConstraintMargins(marginLeftDimen: Float?, marginRightDimen: Float?, marginTopDimen: Float?, marginBottomDimen: Float?) {
    // Only valid inside a ConstraintLayout. Gone margins get the same value, so the margin still
    // applies when the view it is constrained to is GONE. Dimension floats are pixels and are
    // truncated.
    val params = layoutParams as ConstraintLayout.LayoutParams

    marginLeftDimen?.let {
        params.leftMargin = it.toInt()
        params.goneLeftMargin = it.toInt()
    }
    marginRightDimen?.let {
        params.rightMargin = it.toInt()
        params.goneRightMargin = it.toInt()
    }
    marginTopDimen?.let {
        params.topMargin = it.toInt()
        params.goneTopMargin = it.toInt()
    }
    marginBottomDimen?.let {
        params.bottomMargin = it.toInt()
        params.goneBottomMargin = it.toInt()
    }
    layoutParams = params
}

@BindingAdapter(
    value = ["marginLeft", "marginTop", "marginRight", "marginBottom"],
    requireAll = false
)
fun View.setMargins(marginLeft: Int?, marginTop: Int?,
                    marginRight: Int?, marginBottom: Int?) {
    // Values are raw pixels; a null side keeps its current margin.
    val params = layoutParams as ViewGroup.MarginLayoutParams

    marginLeft?.let { params.leftMargin = it }
    marginTop?.let { params.topMargin = it }
    marginRight?.let { params.rightMargin = it }
    marginBottom?.let { params.bottomMargin = it }
    layoutParams = params
}

@BindingAdapter(
    value = ["marginLeftDp", "marginRightDp", "marginTopDp", "marginBottomDp"],
    requireAll = false
)
@JvmName("setMarginDp")
fun View.setMarginsDp(marginLeftDp: Int?, marginRightDp: Int?,
                    marginTopDp: Int?, marginBottomDp: Int?) {
    val marginLeft = marginLeftDp?.toPixels(context)
    val marginTop = marginTopDp?.toPixels(context)
    val marginRight = marginRightDp?.toPixels(context)
    val marginBottom = marginBottomDp?.toPixels(context)
    // The attributes come in left, right, top, bottom order, but setMargins takes left, top,
    // right, bottom, and the arguments are reordered to match.
    setMargins(marginLeft, marginTop, marginRight, marginBottom)
}

/**
 * Paddings in pixels, start and end following the layout direction; a null side keeps its
 * padding.
 */
@BindingAdapter("paddingStart", "paddingEnd", "paddingTop", "paddingBottom", requireAll = false)
fun View.setPaddings(paddingStart: Float?, paddingEnd: Float?, paddingTop: Float?, paddingBottom: Float?) {
    // toInt truncates, so 12.7 becomes 12 pixels.
    setPaddingRelative(
        paddingStart?.toInt() ?: this.paddingStart,
        paddingTop?.toInt() ?: this.paddingTop,
        paddingEnd?.toInt() ?: this.paddingEnd,
        paddingBottom?.toInt() ?: this.paddingBottom
    )
}

@BindingAdapter(
    value = ["marginLeftFloat", "marginTopFloat", "marginRightFloat", "marginBottomFloat"],
    requireAll = false
)
fun View.setMarginsFloat(marginLeft: Float?, marginTop: Float?,
                    marginRight: Float?, marginBottom: Float?) {
    // Same rule as setMargins, but float values are truncated to whole pixels first.
    val params = layoutParams as ViewGroup.MarginLayoutParams

    marginLeft?.let { params.leftMargin = it.toInt() }
    marginTop?.let { params.topMargin = it.toInt() }
    marginRight?.let { params.rightMargin = it.toInt() }
    marginBottom?.let { params.bottomMargin = it.toInt() }
    layoutParams = params
}

@BindingAdapter("selectableForeground")
fun View.setSelectableForeground(isSet: Boolean) {
    // false does nothing, so a foreground set earlier is not removed.
    if (!isSet) return
    val outValue = TypedValue()
    // With resolveRefs true, resourceId holds the theme's selectable-item drawable, which then
    // becomes the foreground.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = context.getDrawable(outValue.resourceId)
}
