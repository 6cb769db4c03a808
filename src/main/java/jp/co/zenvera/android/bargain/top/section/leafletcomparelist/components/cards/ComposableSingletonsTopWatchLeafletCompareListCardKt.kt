package jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * Each lambda is one shared instance held in a mutable JVM field, so reassigning it changes the
 * content for every user. lookListCardPreview shows the card at a fixed 200dp height with an empty onClick,
 * so taps do nothing.
 */
internal object ComposableSingletonsTopWatchLeafletCompareListCardKt {

    /**
     * lookListCardContent
     */
    @JvmField
    var lookListCardContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .width(width = 150.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The 150dp-wide box takes its height from the parent and centers this text in both
            // axes.
            Text(
                text = stringResource(id = R.string.t),
                style = ZenveraTypography.bodySmall.copy(
                    color = ZenveraColor.warningColor,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * lookListCardPreview
     */
    @JvmField
    @Suppress("ObjectPropertyName")
    var lookListCardPreview: @Composable () -> Unit = {
        TopLookLeafletCompareListCard(
            modifier = Modifier.height(height = 200.dp),
            onClick = {}
        )
    }
}
