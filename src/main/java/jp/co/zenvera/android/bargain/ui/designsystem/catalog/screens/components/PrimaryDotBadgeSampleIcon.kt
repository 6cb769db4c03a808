/*
 * Provides a BoxScope composable that draws the ic_sample drawable from the ui module's resources
 * as an Icon with no description; the scope receiver goes unused.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import jp.co.zenvera.android.bargain.ui.R

object PrimaryDotBadgeSampleIcon {
    public val content: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sample),
            contentDescription = null
        )
    }
}
