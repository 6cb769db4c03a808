package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import jp.co.zenvera.android.bargain.ui.R

object ComposableSingletonsLabelBadgeScreenKt5 {
    /**
     * Same content as lambda-3: a sample icon with null contentDescription, so accessibility
     * services skip it.
     */
    public val `lambda-5`: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_sample),
            contentDescription = null
        )
    }
}
