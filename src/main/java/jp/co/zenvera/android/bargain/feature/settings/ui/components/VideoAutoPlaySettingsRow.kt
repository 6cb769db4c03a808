/*
 * Draws a full-width white settings row for video auto-play with a title and, 4dp below, a smaller
 * line in the warning color; a tap anywhere on the row calls the given callback.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun VideoAutoPlaySettingsRow(
    onClickVideoAutoPlaySettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Order matters: clickable comes before padding, so the 12dp by 20dp inset is part of the tap
    // target, and background before clickable keeps the white under the ripple.
    Column(modifier = modifier
        .fillMaxWidth()
        .background(ZenveraPalette.white)
        .clickable { onClickVideoAutoPlaySettings() }
        .padding(horizontal = 12.dp, vertical = 20.dp)) {
        Text(
            text = stringResource(id = R.string.k1),
            style = ZenveraTypography.bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = jp.co.zenvera.android.bargain.feature.settings.R.string.p),
            style = ZenveraTypography.bodySmall,
            color = ZenveraColor.warning,
        )
    }
}
