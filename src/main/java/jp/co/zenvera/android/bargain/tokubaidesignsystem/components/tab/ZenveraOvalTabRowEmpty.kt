package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.runtime.Composable

/**
 * Body of the divider slot passed through ZenveraOvalTabRowLambdas.
 */
internal object ZenveraOvalTabRowEmpty {

    // Draws no divider
    @Composable
    fun renderOvalTabRowEmpty() {
    }
}
