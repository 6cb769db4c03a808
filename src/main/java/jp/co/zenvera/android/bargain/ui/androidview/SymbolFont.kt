/*
 * Single place that loads the symbol font resource through ResourcesCompat; the nullable Typeface
 * goes straight to callers.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import jp.co.zenvera.android.bargain.ui.R

/**
 * 記号表示用のフォント
 */
object SymbolFont {
	fun loadTypeface(context: Context): Typeface? {
		return ResourcesCompat.getFont(context, R.font.symbol)
	}
}
