/*
 * Draws a speech balloon behind an inflated layout that holds a TextView: a rounded rectangle with
 * a stemmed arrow pointing down from the middle of its bottom edge. The constructor builds the
 * outline once in pixels, using dp for each coordinate and acrRect for each corner arc. onDraw
 * fills that outline with paint, whose colour comes from bgColor and is always drawn at reduced
 * alpha. The outline is fixed at 300 by 122 dp and does not follow the view's measured size. hide
 * fades the whole view out on its first call only.
 */
package jp.valnerio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.view.animation.AlphaAnimation

import jp.valnerio.R

/**
 * 吹き出しを表示するオリジナルビュー
 */
class BbTermsBalloonView : FrameLayout {
    private val cornerRadius: Int = 10 // 角部分の半径(dp)
    private val arrowLineWidth: Int = 30 // 矢印の根本部分の幅(dp)
    private val arrowLineHeight: Int = 12 // 矢印の根本部分の高さ(dp)
    private val arrowTriangleWidth: Int = 70 // 矢印の三角部分の幅(dp)
    private val arrowTriangleHeight: Int = 30 // 矢印の三角部分の高さ(dp)
    private val arrowHeight: Int = arrowLineHeight + arrowTriangleHeight // 矢印の高さ(dp)

    private val squareHeight: Int = 80 // 四角形部分の高さ(dp)
    private val ballonWidth: Int = 300 // 吹き出し全体の幅(dp)
    private val ballonHeight: Int = (squareHeight + arrowHeight) // 吹き出し全体の高さ(dp)

    var bgColor: Int = 0
        set(value) {
            field = value
            paint.color = value
            // 背景を少し透けさせる。
            paint.alpha = 178 // 70%
        }

    private val paint: Paint
    private val path: Path
    val textView: TextView
    private var hidden = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_bb_terms_balloon, this)
        textView = findViewById(R.id.text)

        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // This calls the bgColor setter, which writes to paint, so paint must already be assigned
        // above.
        bgColor = Color.parseColor("#000000")

        // 外枠のパスを作る
        path = Path()
        path.moveTo(dp(0), dp(cornerRadius))
        // Starting at -180 degrees and sweeping 90 traces the top-left corner; acrRect(10, 10, 10)
        // gives a 0..20 dp box, so the arc runs from (0, 10) to (10, 0).
        path.arcTo(acrRect(cornerRadius, cornerRadius, cornerRadius), -180f, 90f)
        path.lineTo(dp(ballonWidth - cornerRadius), dp(0))
        path.arcTo(acrRect(ballonWidth - cornerRadius, cornerRadius, cornerRadius), -90f, 90f)
        path.lineTo(dp(ballonWidth), dp(squareHeight - cornerRadius))
        path.arcTo(acrRect(ballonWidth - cornerRadius, squareHeight - cornerRadius, cornerRadius), 0f, 90f)

        // With a width of 300, the stem spans x 135..165 dp from y 80 to 92, the triangle base
        // spans 115..185 at y 92, and the tip is at (150, 122).
        path.lineTo(dp(ballonWidth / 2 + arrowLineWidth / 2), dp(squareHeight))
        path.lineTo(dp(ballonWidth / 2 + arrowLineWidth / 2), dp(squareHeight + arrowLineHeight))
        path.lineTo(dp(ballonWidth / 2 + arrowTriangleWidth / 2), dp(squareHeight + arrowLineHeight))
        path.lineTo(dp(ballonWidth / 2), dp(ballonHeight))
        path.lineTo(dp(ballonWidth / 2 - arrowTriangleWidth / 2), dp(squareHeight + arrowLineHeight))
        path.lineTo(dp(ballonWidth / 2 - arrowLineWidth / 2), dp(arrowLineHeight + squareHeight))
        path.lineTo(dp(ballonWidth / 2 - arrowLineWidth / 2), dp(squareHeight))

        path.lineTo(dp(cornerRadius), dp(squareHeight))
        path.arcTo(acrRect(cornerRadius, squareHeight - cornerRadius, cornerRadius), 90f, 90f)
        path.close()
        // A FrameLayout skips onDraw by default, so without this the balloon would never be
        // painted.
        setWillNotDraw(false)
    }

    // 角丸用のRect
    fun acrRect(x: Int, y: Int, r: Int): RectF {
        return RectF(
            dp(x - r),
            dp(y - r),
            dp(x + r),
            dp(y + r)
        )
    }

    // dpからpxへ変換
    fun dp(value: Int): Float {
        // At a density of 2.0, a width of 300 dp becomes 600 px.
        val d = resources.displayMetrics.density
        return (value * d)
    }

    // フェードアウトして消える。
    fun hide() {
        // hidden is never reset, so every call after the first does nothing.
        if (!hidden) {
            val animation = AlphaAnimation(1f, 0f)
            animation.duration = 500
            // This keeps the view transparent after the fade ends; it stays in the layout and is
            // not removed or set to GONE.
            animation.fillAfter = true
            startAnimation(animation)
            hidden = true
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The children, including textView, are drawn after onDraw, so the text sits on top of the
        // balloon.
        canvas?.drawPath(path, paint)
    }
}
