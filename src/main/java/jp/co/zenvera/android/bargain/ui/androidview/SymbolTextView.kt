/*
 * Applies the symbol font at construction, except in the layout editor preview where isInEditMode
 * is true.
 */
package jp.co.zenvera.android.bargain.ui.androidview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SymbolTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
	init {
		if (!isInEditMode) {
			typeface = SymbolFont.loadTypeface(context)
		}
	}
}
