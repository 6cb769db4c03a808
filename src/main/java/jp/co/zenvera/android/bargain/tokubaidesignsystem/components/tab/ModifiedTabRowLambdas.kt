/*
 * Holds the divider lambda as an object property, so every caller gets the same instance.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
internal object ModifiedTabRowLambdas {
    val divider = @Composable {
        ModifiedTabRowLambdaContent.renderModifiedTabRow()
    }
}
