/*
 * Holds the divider body that ModifiedTabRowLambdas calls, passing the drawing on to
 * TabRowDefaults.Divider().
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.runtime.Composable

internal object ModifiedTabRowLambdaContent {

    @Composable
    fun renderModifiedTabRow() {
        TabRowDefaults.Divider()
    }
}
