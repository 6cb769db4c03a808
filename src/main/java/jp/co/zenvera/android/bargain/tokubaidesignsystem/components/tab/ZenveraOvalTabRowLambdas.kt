/*
 * Holds the oval tab row's indicator and divider lambdas as shared instances. Both call bodies
 * that compose nothing, so neither slot draws anything.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
internal object ZenveraOvalTabRowLambdas {
    val indicator = @Composable { tabPositionList: List<TabPosition> ->
        ZenveraOvalTabRowContent.renderOvalTabRowContent(tabPositionList)
    }
    val divider = @Composable {
        ZenveraOvalTabRowEmpty.renderOvalTabRowEmpty()
    }
}
