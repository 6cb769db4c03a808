/*
 * Dims the whole area with an overlay, cuts a circular hole around a product rectangle and places
 * a white coach mark with the product name above or below that hole.
 * LeafletProductHighlightCoachMark turns the rectangle into a square highlight area, draws the
 * overlay behind a full-size Box and hands that area to CoachMark. CoachMark picks the arrow side
 * from how high the hole sits, builds a bold label of at most two lines and positions the mark
 * through calculateCoachMarkOffset. The mark's measured size is shared through a MutableState that
 * updateCoachMarkSize writes after layout and the offset lambda reads during placement, so the
 * mark is first placed at the view's bottom edge and placed again once its size is known.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.core.android.util.extension.truncate
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletSubsamplingScaleImageView
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMark
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun LeafletSubsamplingScaleImageView.LeafletProductHighlightCoachMark(
    title: String,
    rectInViewCord: Rect,
    modifier: Modifier = Modifier,
) {
    // The radius is 1.2 times half the larger side, which leaves padding around the rectangle; a
    // 100×60 rect gives 100 / 2 × 1.2 = 60.
    val radius = max(a = rectInViewCord.width, b = rectInViewCord.height) / 2 * 1.2f

    // The result is a square with side 2 × radius around the rect's centre; with centre (200, 300)
    // and radius 60 it spans (140, 240) to (260, 360).
    val highlightRect = rectInViewCord.let { rect ->
        val centerPoint = rect.center
        val left = centerPoint.x - radius
        val top = centerPoint.y - radius
        val right = centerPoint.x + radius
        val bottom = centerPoint.y + radius

        Rect(left = left, top = top, right = right, bottom = bottom)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .drawBehind {
                val canvas = drawContext.canvas.nativeCanvas
                // The offscreen layer keeps the DstOut circle erasing only the overlay drawn into
                // this layer, not the pixels already on the canvas.
                val checkPoint = canvas.saveLayer(null, null)

                drawRect(color = ZenveraPalette.overlay)
                // Cut a transparent hole over the highlighted area
                drawCircle(
                    color = Color.Black,
                    radius = max(
                        a = highlightRect.width,
                        b = highlightRect.height,
                    ) / 2,
                    center = highlightRect.center,
                    blendMode = BlendMode.DstOut,
                )
                // Restoring to the saved count composites the cut-out overlay back onto the canvas
                // and balances the saveLayer call.
                canvas.restoreToCount(checkPoint)
            },
    ) {
        CoachMark(this@LeafletProductHighlightCoachMark, title, highlightRect)
    }
}

@Composable
private fun CoachMark(
    imageView: LeafletSubsamplingScaleImageView,
    productName: String,
    highlightRect: Rect,
) {
    // Because this is keyed on productName, a new name resets the size to null, so the mark is
    // measured again before it is positioned.
    val coachMarkSizeState: MutableState<IntSize?> = remember(productName) { mutableStateOf(null) }
    val screenHeight = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }
    // Both sides are in pixels; an 800dp-tall screen at density 2 is 1600px, so a highlight whose
    // top is above 320px counts as near the top edge.
    val isOverlapTopEdge = highlightRect.top < screenHeight / 5

    val productNameCoachMarkText: AnnotatedString = remember(productName) {
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append(productName.truncate(39))
            }
        }.let { text ->
            if (text.length > 20) {
                buildAnnotatedString {
                    append(text = text.subSequence(0, 20))
                    append(text = "\n")
                    append(text = text.subSequence(20, text.length))
                }
            } else {
                text
            }
        }
    }

    val direction = if (isOverlapTopEdge.not()) {
        ZenveraCoachMarkArrowDirection.Bottom()
    } else {
        ZenveraCoachMarkArrowDirection.Top()
    }

    ZenveraCoachMark(
        text = productNameCoachMarkText,
        direction = direction,
        colorOption = ZenveraCoachMarkColorOption.White,
        modifier = Modifier
            .offset {
                calculateCoachMarkOffset(
                    imageView,
                    highlightRect,
                    isOverlapTopEdge,
                    coachMarkSizeState,
                )
            }
            .onGloballyPositioned {
                updateCoachMarkSize(coachMarkSizeState, it)
            },
        maxLines = 2,
    )
}

private fun Density.calculateCoachMarkOffset(
    imageView: LeafletSubsamplingScaleImageView,
    highlightRect: Rect,
    isOverlapTopEdge: Boolean,
    coachMarkSizeState: MutableState<IntSize?>,
): IntOffset {
    val size = coachMarkSizeState.getSize()
    return if (size != null) {
        val margin = 10
        // This centres the mark on the highlight; a centre x of 30 with a mark width of 200 gives
        // -70.
        val x = (highlightRect.center.x - size.width / 2).roundToInt()
        val y = if (isOverlapTopEdge.not()) {
            // Without the overlap, the mark sits above the highlight with a 10px gap. Otherwise it
            // sits 10px below the highlight, next to its top arrow.
            highlightRect.top.roundToInt() - size.height - margin
        } else {
            highlightRect.bottom.roundToInt() + margin
        }
        // This clamps x to the range from 0 to the view width minus the mark width, so the -70
        // above becomes 0.
        IntOffset(min(max(0, x), imageView.width - size.width), y)
    } else {
        // Until the size is measured, the mark is placed at the view's bottom edge, away from the
        // highlight.
        IntOffset(0, imageView.height)
    }
}

/**
 * Writing the measured size changes state that the offset lambda reads, so placement runs again
 * with the real size.
 */
private fun updateCoachMarkSize(state: MutableState<IntSize?>, coordinates: LayoutCoordinates) {
    state.setSize(coordinates.size)
}

private fun MutableState<IntSize?>.getSize(): IntSize? {
    return value
}

private fun MutableState<IntSize?>.setSize(size: IntSize) = apply {
    value = size
}
