/*
 * Draws a speech balloon for each link tag over the leaflet image and remembers each drawn box so
 * a tap can be mapped back to its tag. On every draw, each tag is mapped to view coordinates,
 * measured at the current zoom ratio (capped at 2), and shifted to stay inside the image as seen
 * at minimum zoom. All tags share the paints, path and bounds rects, so measureBalloon must run
 * right before text is drawn.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletSubsamplingScaleImageView
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.androidview.SymbolFont
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.extension.toPixels
import kotlin.math.max
import kotlin.math.min

class LeafletLinkTagOverlayDrawer(
    private val states: List<LeafletImageOverlayState.LinkTag>
) : LeafletSubsamplingScaleImageView.OverlayDrawer<LeafletImageOverlayState.LinkTag> {

    /**
     * Holds unscaled (ratio 1) sizes per tag and is never cleared. LinkTag has no equals override,
     * so entries are keyed by instance.
     */
    private val balloonSizeCache: MutableMap<LeafletImageOverlayState.LinkTag, BalloonSizes> = mutableMapOf()

    private val Context.balloonPaint: Paint by CacheContextValue {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(this@CacheContextValue, R.color.link_tag_balloon)
        }
    }

    private val Context.textPaint: TextPaint by CacheContextValue {
        TextPaint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(this@CacheContextValue, R.color.link_tag_text)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val Context.arrowTextPaint: TextPaint by CacheContextValue {
        TextPaint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(this@CacheContextValue, R.color.link_tag_text)
            typeface = SymbolFont.loadTypeface(this@CacheContextValue)
        }
    }

    private val path: Path by lazy { Path() }

    private val textBounds: Rect by lazy { Rect() }

    private val arrowTextBounds: Rect by lazy { Rect() }

    private val Context.triangleBasePx: Int by CacheContextValue { 12.toPixels(this) }

    private val Context.triangleHeightPx: Int by CacheContextValue { 6.toPixels(this) }

    private val Context.textSizePx: Int by CacheContextValue { 12.toPixels(this) }

    private val Context.arrowTextSizePx: Int by CacheContextValue { 14.toPixels(this) }

    private val Context.textBoxPaddingPx: Int by CacheContextValue { 8.toPixels(this) }

    private val Context.textBoxRadiusPx: Int by CacheContextValue { 4.toPixels(this) }

    private val Context.textMarginPx: Int by CacheContextValue { 12.toPixels(this) }

    /**
     * Box rects in view coordinates from the latest draw; empty until the first draw, so earlier
     * taps are never consumed.
     */
    private var drawnTags: List<DrawnTag> = emptyList()

    /**
     * Where boxes overlap, the earlier tag in the list wins. Returns true when the tap is
     * consumed.
     */
    fun handleSingleTap(e: MotionEvent, onSingleTap: (LeafletImageOverlayState.LinkTag) -> Unit): Boolean {
        for (drawnTag in drawnTags) {
            if (drawnTag.textBoxRect.contains(e.x, e.y)) {
                onSingleTap(drawnTag.state)
                return true
            }
        }
        return false
    }

    override fun draw(view: LeafletSubsamplingScaleImageView, canvas: Canvas) {
        // Tags whose point cannot be mapped drop out and are not tappable this frame.
        drawnTags = states.mapNotNull { drawTag(view, canvas, it) }
    }

    private fun drawTag(
        view: LeafletSubsamplingScaleImageView,
        canvas: Canvas,
        state: LeafletImageOverlayState.LinkTag
    ): DrawnTag? {
        val tagName = state.tagName

        // タグサイズの算出
        val zoomMax = 2f
        // E.g. scale 1.5 with minScale 0.5 gives 3, capped to 2; at minimum zoom the ratio is 1.
        val scaleRatio = min(zoomMax, view.scale / view.minScale)

        // タグ座標表示位置算出
        var tagX = view.sWidth * state.relativeX

        // タグが見切れないように表示位置をずらすためのマージンを計算(zoomInScale分補正)
        val tagNeedMargin = ((view.context.triangleBasePx / 2.0f) + view.context.textBoxRadiusPx) * (1 / view.minScale)

        // The margin is half the triangle base plus the corner radius, divided by minScale to get
        // source pixels, e.g. (6 + 4) / 0.5 = 20. A pin nearer either side edge is pushed inward
        // by that much.
        if (tagX < tagNeedMargin) {
            tagX = tagNeedMargin
        } else if (view.sWidth - tagX < tagNeedMargin) {
            tagX = view.sWidth - tagNeedMargin
        }

        val tagY = view.sHeight * state.relativeY
        val tagPointF = view.sourceToViewCoord(PointF(tagX, tagY))
            ?: return null
        val pinBaseX = tagPointF.x
        val pinBaseY = tagPointF.y

        // 標準サイズ(ズーム0%時)での情報
        val zero = balloonSizeCache.getOrPut(state) {
            // This call also rewrites the shared paints and bounds rects, which is why the zoomed
            // measurement is taken after it.
            measureBalloon(
                context = view.context,
                tagName = tagName,
                scaleRatio = 1f
            )
        }

        // ズームサイズに対応した情報
        val current = measureBalloon(
            context = view.context,
            tagName = tagName,
            scaleRatio = scaleRatio
        )

        // ズームアウト時に吹き出しが見切れる際に表示位置を調整する用
        val tagYZoomOut = (tagY * view.minScale)
        // Both values are in view pixels at minimum zoom, so the up or down choice does not flip
        // while zooming. E.g. sHeight 2000, minScale 0.5 and tagY 1900 leave 50 px, so a 40 px
        // balloon goes below and a 60 px one goes above.
        val svHeightZoomOut = view.sHeight * view.minScale

        // タグが下方向に表示されるか、上方向に表示されるかを判定
        val isDrawBottom = (zero.balloonHeight < svHeightZoomOut - tagYZoomOut)

        // 吹き出しの透明度を設定する(ズームインするほど透過度を上げる)(alphaの設定は0-255の範囲)
        val alpha = (0xFF * (1f - (0.3f * (scaleRatio / zoomMax)))).toInt()
        // E.g. ratio 1 gives 216 and ratio 2 gives 178. The paints are shared, so each tag sets
        // alpha again.
        view.context.balloonPaint.alpha = alpha
        view.context.textPaint.alpha = alpha
        view.context.arrowTextPaint.alpha = alpha

        // 吹き出しの描画(角丸四角+三角(フキダシ))
        path.reset()
        // 見切れている場合の補正
        val tagXZoomOut = (tagX * view.minScale)
        val svWidthZoomOut = view.sWidth * view.minScale

        // When half the unscaled box exceeds the pin's distance to the left edge, the box's left
        // side moves back from the pin by that distance times the ratio.
        val left = if (zero.textBoxWidthHalf > tagXZoomOut) {
            // 吹き出しの左側が画面左を超えてしまう場合は吹き出しの左端を表示画面にあわせる
            pinBaseX - tagXZoomOut * scaleRatio
        } else {
            // In the mirror case, the right side is placed that scaled distance past the pin, and
            // left is found by subtracting the zoomed width.
            if (zero.textBoxWidthHalf > svWidthZoomOut - tagXZoomOut) {
                // 吹き出しの右側が画面右を超えてしまう場合は吹き出しの右端を表示画面にあわせる
                (svWidthZoomOut - tagXZoomOut) * scaleRatio + pinBaseX - current.textBoxWidth
            } else {
                // タグが見切れていない場合は通常通りタグの中心部分を目安に吹き出しを表示
                pinBaseX - (current.textBoxWidthHalf)
            }
        }
        val top = if (isDrawBottom) {
            pinBaseY + (current.triangleHeight)
        } else {
            pinBaseY - (current.triangleHeight) - (current.textBoxHeight)
        }
        val right = left + (current.textBoxWidth)
        val bottom = top + (current.textBoxHeight)
        val textBoxRect = RectF(left, top, right, bottom)
        val textBoxRaudius = view.context.textBoxRadiusPx * scaleRatio
        path.addRoundRect(textBoxRect, textBoxRaudius, textBoxRaudius, Path.Direction.CW)
        // FIXME: もしかして四角と三角じゃなくて一筆書きでフキダシが書けるのか…？
        path.moveTo(pinBaseX, pinBaseY)
        if (isDrawBottom) {
            path.lineTo(pinBaseX + (current.triangleBaseHalf), pinBaseY + (current.triangleHeight))
            path.lineTo(pinBaseX - (current.triangleBaseHalf), pinBaseY + (current.triangleHeight))
        } else {
            path.lineTo(pinBaseX + (current.triangleBaseHalf), pinBaseY - (current.triangleHeight))
            path.lineTo(pinBaseX - (current.triangleBaseHalf), pinBaseY - (current.triangleHeight))
        }
        path.lineTo(pinBaseX, pinBaseY)
        path.close()
        canvas.drawPath(path, view.context.balloonPaint)

        // 文字の描画
        val textAnchorX = left + (current.textBoxPadding)
        val textAnchorY = bottom - (current.textBoxPadding)
        // textBounds still holds the zoomed measurement. Subtracting its left and bottom puts the
        // glyphs' bottom-left corner on the padded anchor, since drawText takes a baseline.
        val textPosX = textAnchorX - textBounds.left
        val textPosY = textAnchorY - textBounds.bottom
        canvas.drawText(tagName, textPosX, textPosY, view.context.textPaint)

        // 文字の描画
        val arrowTextAnchorX = textAnchorX + (current.textWidth) + (current.textMargin)
        val arrowTextAnchorY = bottom - (current.textBoxPadding)
        val arrowTextPosX = arrowTextAnchorX - arrowTextBounds.left
        val arrowTextPosY = arrowTextAnchorY - arrowTextBounds.bottom
        canvas.drawText(ArrowIconFontString, arrowTextPosX, arrowTextPosY, view.context.arrowTextPaint)

        // The rect covers the box only, so taps on the triangle do not count.
        return DrawnTag(
            state = state,
            textBoxRect = textBoxRect
        )
    }

    private fun measureBalloon(
        context: Context,
        tagName: String,
        scaleRatio: Float
    ): BalloonSizes {
        // Whichever call runs last decides the sizes and bounds that drawTag renders with.
        context.textPaint.textSize = context.textSizePx * scaleRatio
        context.textPaint.getTextBounds(tagName, 0, tagName.length, textBounds)

        context.arrowTextPaint.textSize = context.arrowTextSizePx * scaleRatio
        context.arrowTextPaint.getTextBounds(ArrowIconFontString, 0, ArrowIconFontString.length, arrowTextBounds)

        // タグ矩形の表示幅算出
        val textBoxPadding = context.textBoxPaddingPx * scaleRatio
        val textMargin = context.textMarginPx * scaleRatio
        // E.g. text bounds 60 by 14, arrow bounds 16 by 16, padding 8 and margin 12 give a height
        // of 32 and a width of 104.
        val textBoxHeight = max(textBounds.height(), arrowTextBounds.height()) + (textBoxPadding * 2)
        val textWidth = textBounds.width().toFloat()
        val arrowTextWidth = arrowTextBounds.width().toFloat()
        val textBoxWidth = textWidth + textMargin + arrowTextWidth + (textBoxPadding * 2)
        val textBoxWidthHalf = textBoxWidth / 2f

        // タグ三角の表示高さ
        val triangleHeight = context.triangleHeightPx * scaleRatio
        val triangleBaseHalf = context.triangleBasePx * scaleRatio / 2.0f

        return BalloonSizes(
            balloonHeight = textBoxHeight + triangleHeight,
            textBoxHeight = textBoxHeight,
            textBoxWidth = textBoxWidth,
            textBoxWidthHalf = textBoxWidthHalf,
            textBoxPadding = textBoxPadding,
            textMargin = textMargin,
            textWidth = textWidth,
            arrowTextWidth = arrowTextWidth,
            triangleHeight = triangleHeight,
            triangleBaseHalf = triangleBaseHalf,
        )
    }

    private data class BalloonSizes(
        // ズームレートを考慮したフキダシの高さ
        val balloonHeight: Float,
        // ズームレートを考慮したフキダシの上部のテキストボックス部分(矩形)の高さ
        val textBoxHeight: Float,
        // ズームレートを考慮したフキダシの上部のテキストボックス部分(矩形)の幅
        val textBoxWidth: Float,
        // ズームレートを考慮したフキダシの上部のテキストボックス部分(矩形)の幅の半分
        val textBoxWidthHalf: Float,
        // ズームレートを考慮したフキダシの内部の表示文字とテキストボックスの幅・高さのマージン
        val textBoxPadding: Float,
        // タグテキストの後方にある矢印アイコンテキストの前マージン
        val textMargin: Float,
        // ズームレートを考慮した描画テキストの幅
        val textWidth: Float,
        // ズームレートを考慮したアイコンテキストの幅
        val arrowTextWidth: Float,
        // ズームレートを考慮したフキダシの下部の三角部分の高さ
        val triangleHeight: Float,
        // ズームレートを考慮したフキダシの下部の三角部分の底辺の長さの半分
        val triangleBaseHalf: Float,
    )

    private data class DrawnTag(
        val state: LeafletImageOverlayState.LinkTag,
        val textBoxRect: RectF
    )

    companion object {
        /**
         * Drawn with the symbol typeface after each tag name; its bounds add to the box size.
         */
        private const val ArrowIconFontString = "arrowright"
    }
}
