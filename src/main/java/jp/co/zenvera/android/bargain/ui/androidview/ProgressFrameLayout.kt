/*
 * Overlays a lazily created, centered ProgressBar on the layout's children and blocks touches to
 * them while the bar is visible. The two flags are only read from XML attributes here.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ProgressBar

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.common.extension.setGone
import jp.co.zenvera.android.common.extension.setVisible

class ProgressFrameLayout(
	context: Context,
	attrs: AttributeSet
) : FrameLayout(context, attrs) {

	var clear: Boolean = false

	var removeAppBarOffset: Boolean = false

	/**
	 * Kept below the flag declarations because initializers run in textual order; declaring the
	 * flags after this block would reset the values read here to false.
	 */
	init {
		context.obtainStyledAttributes(attrs, R.styleable.ProgressFrameLayout, 0, 0).run {
			clear = getBoolean(R.styleable.ProgressFrameLayout_clear, false)
			removeAppBarOffset = getBoolean(R.styleable.ProgressFrameLayout_removeAppBarOffset, false)
			recycle()
		}
	}

	var progressBar: ProgressBar? = null

	fun hideProgress() {
		progressBar?.setGone()
	}

	val isProgressShowing: Boolean
		get() = progressBar?.visibility == VISIBLE

	// 表示中は子 View へのタッチを止める
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		return if (isProgressShowing) true else super.dispatchTouchEvent(ev)
	}

	fun showProgress() {
		// The bar is created and added once, and later calls only make it visible again. addView
		// runs on the layout, which puts the bar above the existing children.
		if (progressBar == null) {
			progressBar = ProgressBar(context).apply {
				layoutParams = FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT
				).apply {
					gravity = Gravity.CENTER
				}
				addView(this)
			}
		}
		progressBar?.setVisible()
	}

}
