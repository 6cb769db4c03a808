/*
 * Draws a plain 8dp Material Badge dot whose background colour comes from a ZenveraBadgeColorType,
 * primary by default. The preview content stacks two BadgedBox samples in a padded, centred
 * column, one for each colour, and anchors each dot to a 24dp symbol.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

@Composable
fun ZenveraDotBadge(
    modifier: Modifier = Modifier,
    type: ZenveraBadgeColorType = ZenveraBadgeColorType.PRIMARY
) {
    // No content lambda is passed, so the badge shows as a bare dot; the size is chained after the
    // caller's modifier.
    Badge(
        modifier = modifier.size(8.dp),
        backgroundColor = type.color
    )
}

// Sample of both badge colours placed on symbols.
private val zenveraDotBadgePreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // BadgedBox places the dot at the top-end corner of the camera symbol.
        BadgedBox(
            badge = {
                ZenveraDotBadge()
            }
        ) {
            CookpadSymbol(type = CookpadSymbolType.CAMERA, size = 24.dp)
        }
        BadgedBox(
            badge = {
                ZenveraDotBadge(type = ZenveraBadgeColorType.SECONDARY)
            }
        ) {
            CookpadSymbol(type = CookpadSymbolType.BARGAIN, size = 24.dp)
        }
    }
}
