/*
 * Extends the subsampling image view to draw memo markers, a badge on the selected marker and
 * pluggable overlays over a zoomable image. It also turns touches into memo, link-tag, empty-area
 * and long-press callbacks. Markers arrive in normalized 0..1 coordinates, are converted to source
 * pixels once the image is ready, and are converted to view coordinates on every draw and tap.
 * Touches pass through an internal touch listener into a gesture detector. A press starts a
 * one-second coroutine that reports a long press or shows a toast, and movement, scrolling,
 * tapping or releasing cancels it. The coroutine scope's job exists only after the view is
 * attached to a window.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.view.GestureDetectorCompat

import java.util.concurrent.CancellationException

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.leafletviewer.overlay.LeafletImageOverlayState
import jp.co.zenvera.android.bargain.feature.leafletviewer.overlay.LeafletLinkTagOverlayDrawer
import jp.co.zenvera.android.common.extension.launchOnMain
import jp.co.zenvera.android.common.extension.showToastById
import jp.co.zenvera.subscaleview.SubsamplingScaleImageView

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 独自の[SubsamplingScaleImageView]
 *
 * 以下の機能が盛り込まれています
 *
 *　- 位置にメモを打つことができる
 *　- メモが存在する位置を指定し、視覚的に表現することができる
 *　- タップなどのジェスチャーをカスタマイズすることができる
 */
class LeafletSubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : SubsamplingScaleImageView(context, attributeSet), CoroutineScope {

    companion object

    /**
     * 位置とメモを紐付けたデータ
     * @property memoId メモのID
     * @property rect 該当メモの座標
     */
    data class Circle(
        val memoId: Long,
        val normalizedRect: RectF,
    ) {
        /**
         * Rectangle in source-image pixels, derived from normalizedRect. It stays null until the
         * view is ready (set by addCircle or onReady). Because it is declared in the body, it is
         * not part of the data class equals/hashCode, so two circles match by memoId and
         * normalizedRect alone.
         */
        var rect: Rect? = null
    }

    /**
     * 画像上でのジェスチャーに対してコールバックを受け取れるようにするリスナー
     */
    interface LeafletGestureListener {

        /**
         * メモがタップされたときに呼び出されます
         */
        fun onMemoTapped(memoId: Long)

        /**
         * 長押しが発生したときに呼び出されます
         */
        fun onLongPress(pressPoint: PointF)

        /**
         * ジェスチャーが有効状態かを返します
         */
        fun isGestureEnabled(): Boolean

        /**
         * ロングタップ時にProgressのアニメーションが実行できるかを返します
         */
        fun canShowLongPressProgress(): Boolean

        /**
         * リンクタグがクリックされたときに呼び出されます
         */
        fun onClickLinkTag(linkTag: LeafletImageOverlayState.LinkTag)

        /**
         * 空の領域をタップしたときに呼び出されます
         */
        fun onEmptyAreaTapped()
    }

    /**
     * Kept in insertion order; when markers overlap, a tap selects the first matching one in this
     * list.
     */
    private val circles = mutableListOf<Circle>()
    /**
     * Refilled with the visible source region on every onDraw and read by circleRadius, so taps
     * use the region from the last draw.
     */
    private val visibleRect = Rect()
    /**
     * If either drawable fails to load, the matching markers or badge are simply not drawn.
     */
    private val circleDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.memo_circle)
    private val selectedCircleDrawable: Drawable? =
        ContextCompat.getDrawable(context, jp.co.zenvera.android.bargain.ui.R.drawable.ic_selected_memo)
    /**
     * Drawn in insertion order in onDraw, but hit-tested for taps in ascending getPriority order.
     */
    private val overlayDrawers = mutableListOf<OverlayDrawer<*>>()

    /**
     * The marker whose badge is drawn at its top-right corner; tapping the same marker again
     * clears it.
     */
    private var selectedCircle: Circle? = null
    /**
     * Gates both overlay drawing in onDraw and link-tag hit-testing in onSingleTapConfirmed.
     */
    private var drawOverlay = false

    /**
     * Set to true at the end of setCircles and not cleared in this class. From then on, addCircle
     * makes each newly added circle the selected one.
     */
    private var hasPendingSelection = false

    private var gestureListener: LeafletGestureListener? = null

    private var progressListener: ShowProgressCircleListener? = null

    /**
     * Exposes the same backing field that setCircles uses to report loading start and finish.
     */
    var showProgressCircleListener: ShowProgressCircleListener?
        get() = progressListener
        set(value) {
            progressListener = value
        }

    /**
     * Reads the lateinit job, so launching in this scope is only valid between onAttachedToWindow
     * and detachment.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var job: Job

    // ベースズームのとき最大100、最小35%とする
    private val circleAlpha: Int
        get() {
            // Fraction of the way from max zoom back to min zoom. With minScale 1 and maxScale 3:
            // scale 1 gives 1.0 → 255, scale 2 gives 0.5 → 128, and scale 2.5 gives 0.25, which is
            // below 0.35, so it is floored to 89.
            val rate = (maxScale - scale) / (maxScale - minScale)
            return if (rate.isNaN() || rate < 0.35f) {
                // minScale間とmaxScale間が同じ数値の場合にNaNが発生します
                (0.35f * 255).roundToInt()
            } else {
                (rate * 255).roundToInt()
            }
        }

    private val circleRadius: Float
        get() {
            // 見た目の大きさを揃えるため大きく表示されている場合は大きくして比率が一定になるようにする
            val size = min(measuredWidth, measuredHeight)
            // Grows the marker as the user zooms in. Example: a 1080×1920 view gives size 1080.
            // With sWidth 2000 fully visible, the rate is 1 and the radius is 1080/14 ≈ 77. At
            // 1000 visible source pixels the rate is 2, giving 154, which is capped at 1080/8 =
            // 135.
            val rate = sWidth.toFloat() / visibleRect.width()
            return min(size / 14f * rate, size / 8f)
        }

    /**
     * タッチ位置が一定以上動いたときやキャンセル時に長押し処理を止め、ジェスチャー検出に渡す
     */
    private val drawOverlayListener = object : View.OnTouchListener {

        // Raw screen coordinates of the last ACTION_DOWN, used to measure how far the finger has
        // moved.
        private var downX = 0F

        private var downY = 0F

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moving more than 50 raw pixels on either axis counts as a drag and aborts
                    // the pending long-press timer.
                    if (
                        abs(downX - event.rawX) > 50F ||
                        abs(downY - event.rawY) > 50F
                    ) {
                        tapJob?.cancel()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    tapJob?.cancel()
                }
            }

            gestureDetector.onTouchEvent(event)
            // Returning false lets the base view's own onTouchEvent still run, so pan and zoom
            // keep working alongside the custom gestures.
            return false
        }
    }

    private val gestureDetector = GestureDetectorCompat(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            // Hit-tests in a fixed order, and the first match consumes the tap: link tags (only
            // when overlays are drawn), then the selected marker's badge, then the markers, and
            // finally the empty-area callback.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                tapJob?.cancel()

                // LinkTag のタップ判定。クリックイベントを通知して終了する
                overlayDrawers
                    .takeIf { drawOverlay }
                    ?.sortedBy { it.getPriority() }
                    ?.forEach {
                        // True only when a listener is set, the drawer is a
                        // LeafletLinkTagOverlayDrawer, and its handleSingleTap returns true.
                        val linkClicked = gestureListener?.let { listener ->
                            it is LeafletLinkTagOverlayDrawer &&
                                it.handleSingleTap(e) {
                                    listener.onClickLinkTag(it)
                                }
                        } == true
                        if (linkClicked) return true
                    }

                // 選択済み円のタップを判定
                selectedCircle?.let { c ->
                    c.rect?.let { rect ->
                        val coord = sourceToViewCoord(
                            rect.right.toFloat(),
                            rect.top.toFloat()
                        )
                        coord?.let {
                            val radius = circleRadius

                            // The hit box is the same square used to draw the badge: radius wide
                            // and tall, hanging left and down from the marker's top-right corner
                            // in view coordinates.
                            if (
                                Rect(
                                    (it.x - radius).toInt(),
                                    it.y.toInt(),
                                    it.x.toInt(),
                                    (it.y + radius).toInt()
                                ).contains(e.x.toInt(), e.y.toInt())
                            ) {
                                // メモをタップ
                                gestureListener?.onMemoTapped(c.memoId)
                                return true
                            }
                        }
                    }
                }

                // メモをタップ
                for (i in 0 until circles.size) {
                    // Reset for each index, so only the circle at the current position can trigger
                    // selection.
                    var newCircle: Circle? = null

                    // getOrNull tolerates the list shrinking while this loop runs.
                    circles.getOrNull(i)?.let { circle ->
                        circle.rect?.let { rect ->
                            val leftTop = sourceToViewCoord(
                                rect.left.toFloat(),
                                rect.top.toFloat()
                            ) ?: return@let
                            // When either corner cannot be converted to view coordinates, this
                            // circle is skipped.
                            val rightBottom = sourceToViewCoord(
                                rect.right.toFloat(),
                                rect.bottom.toFloat()
                            ) ?: return@let
                            val coord = RectF(
                                leftTop.x,
                                leftTop.y,
                                rightBottom.x,
                                rightBottom.y
                            )

                            if (coord.contains(e.x, e.y)) {
                                newCircle = circle
                            }
                        }

                        if (newCircle != null) {
                            // Tapping the already selected marker toggles the selection off;
                            // tapping another marker moves it there.
                            selectedCircle = if (selectedCircle == newCircle) {
                                null
                            } else {
                                newCircle
                            }

                            // Redraw so the badge appears, moves or disappears immediately.
                            invalidate()
                            return true
                        }
                    }
                }

                // 空の領域をタップ
                gestureListener?.onEmptyAreaTapped()
                return true
            }

            // Scroll, single-tap-up, double-tap and fling all cancel the long-press timer and
            // return false, leaving the event to the base view.
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // スクロールしていたら長押しなどのジェスチャー処理は不要になる
                tapJob?.cancel()
                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                tapJob?.cancel()
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                tapJob?.cancel()
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                tapJob?.cancel()
                return false
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                tapJob?.cancel()
                return false
            }

            // The previous timer is cancelled first so that only one long-press coroutine runs at
            // a time. A null listener counts as enabled here.
            override fun onDown(e: MotionEvent): Boolean {

                tapJob?.cancel()

                // ジェスチャーが有効になっているかを取得して無効であれば何もしない
                if (gestureListener?.isGestureEnabled() == false) return false

                // Both branches wait one second. The wait is where cancellation lands, so
                // releasing or moving before then prevents the callback or toast.
                tapJob = launchOnMain {

                    try {
                        // 長押し時にProgressを表示できるか
                        if (gestureListener?.canShowLongPressProgress() == true) {
                            // ロングタップ時にタップの位置にマーカーをつけるためのビューを表示
                            val sourceRect =
                                convertToSourceRect(getVisibleNormalizedRect(PointF(e.x, e.y)))
                            showProgressCircleListener?.showProgressAt(sourceRect.sourceToViewRect())
                            // ProgressBarが動いているアニメーション中に長押し判定をつける
                            delay(1000)
                            gestureListener?.onLongPress(PointF(e.x, e.y))
                        } else {
                            // 長押し判定の時間待ってからトーストを表示する
                            delay(1000)
                            context.showToastById(jp.co.zenvera.android.bargain.ui.R.string.long_press_unavailable)
                        }
                    } catch (e: CancellationException) {
                        // Any cancellation, whether it happens during or before the delay, stops
                        // the progress animation.
                        showProgressCircleListener?.onLoadingFinished()
                    }
                }

                return false
            }
        }
    )

    /**
     * The pending long-press coroutine, cancelled by nearly every gesture and by ACTION_UP in
     * onTouchEvent.
     */
    private var tapJob: Job? = null

    override fun setOnTouchListener(l: View.OnTouchListener?) {
        // Blocked because this view owns its touch listener. setOnGestureListener installs it
        // through super instead.
        throw UnsupportedOperationException(
            "Don't use this method directly. Use `setOnGestureListener` instead."
        )
    }

    /**
     * [LeafletGestureListener]を設定します
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnGestureListener(l: LeafletGestureListener?) {
        // Clearing the listener also removes the touch listener, so no gesture detection or
        // long-press timer runs afterwards.
        if (l == null) {
            super.setOnTouchListener(null)
            gestureListener = null
            return
        }

        gestureListener = l
        super.setOnTouchListener(drawOverlayListener)
    }

    /**
     * サークルなどのオーバーレイを描画するためのインターフェース
     */
    interface OverlayDrawer<T> {

        /**
         * 描画を行う
         */
        fun draw(view: LeafletSubsamplingScaleImageView, canvas: Canvas)

        /**
         * 優先度を返す
         * タップ判定は値の小さい順に行われる
         */
        fun getPriority(): Int = Int.MAX_VALUE
    }

    /**
     * Receives the long-press progress position from onDown and loading start/finish events from
     * setCircles and cancellation.
     */
    interface ShowProgressCircleListener {

        /**
         * ロングタップ時にメモの存在する場所に表示するビューのレイアウトサイズなどを設定する
         * @param rect ズーム後の座標を指しているRect
         */
        fun showProgressAt(rect: Rect)

        fun onLoadingStarted()

        /**
         * ロングタップ後に表示されるProgressBarが動いているアニメーションを停止する
         */
        fun onLoadingFinished()
    }

    /**
     * オーバーレイを描画するDrawerを追加する
     */
    fun addOverlayDrawer(drawer: OverlayDrawer<*>) {
        overlayDrawers.add(drawer)
    }

    /**
     * 可視範囲を正規化した矩形を、タップ位置に応じて長辺を短辺の長さに切り詰めて返します
     */
    fun getVisibleNormalizedRect(point: PointF?): RectF {
        // visibleFileRect fills this with the currently visible region in source pixels.
        val visibleFileRect = Rect()
        visibleFileRect(visibleFileRect)

        val normal = RectF(
            visibleFileRect.left / sWidth.toFloat(),
            visibleFileRect.top / sHeight.toFloat(),
            visibleFileRect.right / sWidth.toFloat(),
            visibleFileRect.bottom / sHeight.toFloat()
        )

        // Trims the longer side down to the shorter one to form a square. Which part is kept
        // depends on the third of the view that holds the point: the middle third or a null point
        // keeps the centered square, and an edge third keeps that edge. Example: a visible region
        // 1000 wide and 1600 tall starting at 0 has an excess of 600. The middle third keeps
        // 300..1300, the top third keeps 0..1000, and the bottom third keeps 600..1600.
        if (visibleFileRect.height() > visibleFileRect.width()) {
            // 縦長の可視範囲
            val height = height / 3
            if (point == null || point.y.toInt() in height until height * 2) {
                // Half of the excess is taken from each end; integer division drops an odd
                // leftover pixel.
                val top = visibleFileRect.top + (visibleFileRect.height() - visibleFileRect.width()) / 2
                val bottom = visibleFileRect.bottom - (visibleFileRect.height() - visibleFileRect.width()) / 2
                normal.top = top / sHeight.toFloat()
                normal.bottom = bottom / sHeight.toFloat()
            } else {
                if (point.y.toInt() < height) {
                    normal.bottom = (
                        visibleFileRect.bottom - (
                            visibleFileRect.height() -
                                visibleFileRect.width()
                            )
                        ) / sHeight.toFloat()
                } else if (point.y.toInt() >= height * 2) {
                    normal.top = (
                        visibleFileRect.top + (
                            visibleFileRect.height() -
                                visibleFileRect.width()
                            )
                        ) / sHeight.toFloat()
                }
            }
        } else {
            // 横長の可視範囲
            val width = width / 3
            // Same trimming along x for wide regions. An exactly square region takes this branch
            // with zero excess and stays unchanged.
            if (point == null || point.x.toInt() in width until width * 2) {
                val right = (
                    visibleFileRect.right -
                        (visibleFileRect.width() - visibleFileRect.height()) / 2
                    )
                val left = (
                    visibleFileRect.left +
                        (visibleFileRect.width() - visibleFileRect.height()) / 2
                    )
                normal.right = right / sWidth.toFloat()
                normal.left = left / sWidth.toFloat()
            } else {
                if (point.x.toInt() < width) {
                    normal.right = (
                        visibleFileRect.right - (
                            visibleFileRect.width() -
                                visibleFileRect.height()
                            )
                        ) / sWidth.toFloat()
                } else if (point.x.toInt() >= width * 2) {
                    normal.left = (
                        visibleFileRect.left + (
                            visibleFileRect.width() -
                                visibleFileRect.height()
                            )
                        ) / sWidth.toFloat()
                }
            }
        }

        // Values are fractions of sWidth and sHeight, the same space as Circle.normalizedRect.
        return normal
    }

    /**
     * 正規化された矩形をソース座標の矩形に変換します
     */
    private fun convertToSourceRect(rect: RectF) = Rect(
        (rect.left * sWidth).toInt(),
        (rect.top * sHeight).toInt(),
        (rect.right * sWidth).toInt(),
        (rect.bottom * sHeight).toInt()
    )

    /**
     * 指定した矩形が可視範囲内にあるかを返します
     */
    private fun isVisible(rect: Rect, visibleRect: Rect): Boolean =
        visibleRect.contains(rect) ||
            visibleRect.intersects(rect.left, rect.top, rect.right, rect.bottom)

    /**
     * [circle]を描画対象に追加します。既に追加済みの[circle]は同じ座標で追加されても何もしません
     */
    private fun addCircle(circle: Circle) {
        // 既に描画に使っているcircleは追加しない
        if (circles.contains(circle)) return

        // ready前の場合はonReadyで計算する
        if (isReady) {
            // Before the image is ready, sWidth and sHeight are not yet usable, so rect stays null
            // and onReady fills it in.
            circle.rect = convertToSourceRect(circle.normalizedRect)
        }

        // Each new circle's source rect is truncated toward zero because convertToSourceRect uses
        // toInt.
        circles += circle

        if (hasPendingSelection) {
            selectedCircle = circle
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A fresh job for each attachment; coroutineContext combines it with the main dispatcher.
        job = Job()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling the job cancels every coroutine whose scope is this view when the view leaves
        // the window.
        job.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Source-to-view conversion and rects need a ready image, so nothing extra is drawn before
        // that.
        if (!isReady) return

        // 可視範囲内にあるcircleのみ描画する
        visibleFileRect(visibleRect)

        // Computed once per frame so every marker in this frame shares the same transparency.
        val currentAlpha = circleAlpha

        // 表示する部分
        for (i in 0 until circles.size) {
            // Markers entirely outside the visible source region are skipped.
            circles[i].rect?.takeIf { isVisible(it, visibleRect) }?.let {
                val topLeft = sourceToViewCoord(it.left.toFloat(), it.top.toFloat())
                val bottomRight = sourceToViewCoord(it.right.toFloat(), it.bottom.toFloat())

                topLeft?.let { leftTop ->
                    bottomRight?.let { rightBottom ->
                        circleDrawable?.apply {
                            // One drawable instance is reused for every marker by resetting its
                            // bounds and alpha before each draw.
                            setBounds(
                                leftTop.x.toInt(),
                                leftTop.y.toInt(),
                                rightBottom.x.toInt(),
                                rightBottom.y.toInt()
                            )
                            alpha = currentAlpha
                            draw(canvas)
                        }
                    }
                }
            }
        }

        // 選択中circleの右上に描画する
        selectedCircle?.rect?.let {
            val coord = sourceToViewCoord(
                it.right.toFloat(),
                it.top.toFloat()
            )
            coord?.let {
                val radius = circleRadius

                // Drawn after all markers so the badge sits on top.
                selectedCircleDrawable?.apply {
                    setBounds(
                        (it.x - radius).toInt(),
                        it.y.toInt(),
                        it.x.toInt(),
                        (it.y + radius).toInt()
                    )
                    draw(canvas)
                }
            }
        }

        // オーバーレイを表示させるためのフラグがtrueのときに限りDrawerで描画する
        if (drawOverlay) {
            // Overlays are drawn last, above markers and the badge, in the order they were added.
            overlayDrawers.forEach {
                it.draw(this, canvas)
            }
        }
    }

    /**
     * ソース座標のRectFを表示座標に変換します
     */
    fun RectF.sourceToViewRectF(): RectF {
        // If a corner cannot be converted, the receiver is returned unchanged, still in source
        // coordinates.
        val (leftX, leftY) = sourceToViewCoord(this.left, this.top)
            ?: return this
        val (rightX, rightY) = sourceToViewCoord(this.right, this.bottom)
            ?: return this
        return RectF(leftX, leftY, rightX, rightY)
    }

    override fun onReady() {
        super.onReady()

        // Fills in source rects for circles added before the image was ready.
        circles.forEach {
            it.rect = convertToSourceRect(it.normalizedRect)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A release reports a click for accessibility and cancels any pending long press that has
        // not yet fired.
        if (event.action == MotionEvent.ACTION_UP) {
            performClick()
            tapJob?.cancel()
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        // Always reports the click as handled, whatever the base implementation returns.
        return true
    }

    /**
     * ソース座標のRectを表示座標に変換します
     */
    fun Rect.sourceToViewRect(): Rect {
        // Modifies the receiver in place and returns it, rather than creating a new Rect.
        val (leftX, leftY) = sourceToViewCoord(this.left.toFloat(), this.top.toFloat())
            ?: return this

        this.left = leftX.roundToInt()
        this.top = leftY.roundToInt()

        val (rightX, rightY) = sourceToViewCoord(this.right.toFloat(), this.bottom.toFloat())
            ?: return this

        this.right = rightX.roundToInt()
        this.bottom = rightY.roundToInt()

        return this
    }

    /**
     * 正規化座標のRectFを表示座標に変換します
     */
    fun toViewRect(normalizedRect: RectF): RectF = RectF(convertToSourceRect(normalizedRect)).sourceToViewRectF()

    /**
     * The early return avoids a redundant redraw when the flag does not change.
     */
    fun setDrawOverlay(isDrawOverlay: Boolean) {
        if (drawOverlay == isDrawOverlay) return

        drawOverlay = isDrawOverlay
        invalidate()
    }

    // 描画対象のメモ情報を差し替える
    fun setCircles(list: List<Circle>) {
        // The start and finish callbacks both run synchronously around the whole update.
        progressListener?.onLoadingStarted()

        // 存在する以外を追加
        for (circle in list) {
            // addCircle ignores circles that are already present (same memoId and normalizedRect),
            // so existing ones keep their computed rect.
            addCircle(circle)
        }

        // 削除されたメモ情報を差し引く
        // NOTE:ループ内で参照しているのでコピーして使う
        val currentList = ArrayList(circles)
        for (circle in currentList) {
            if (!list.contains(circle)) {
                circles.remove(circle)
                // When the selected marker disappears from the new list, its badge is dropped with
                // it.
                if (circle == selectedCircle) selectedCircle = null
            }
        }

        // From here on, circles added through addCircle become selected as they are added.
        hasPendingSelection = true
        invalidate()

        progressListener?.onLoadingFinished()
    }
}
