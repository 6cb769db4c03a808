/*
 * Holds a small section header's display state: title and subtitle are looked up per Context
 * through CacheContextValue delegates whose initializers yield null. The visible flag and the
 * click listener can be changed only inside the class.
 */
package jp.co.zenvera.android.bargain.legacy.common.viewmodel.sectionheader

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue

@StabilityInferred(parameters = 3)
open class SectionHeaderSmallViewModel {
    // No title of its own: the header binding then shows its title variable.
    private val Context.title: String? by CacheContextValue { null }
    private val Context.subTitle: String? by CacheContextValue { null }

    var visible = false
        private set
    var clickListener: View.OnClickListener? = null
        private set

    /**
     * Both accessors just read the extension properties on the given context, so they return null
     * here.
     */
    fun subTitle(context: Context): String? = context.subTitle

    fun title(context: Context): String? = context.title
}
