/*
 * Renders a pill-shaped clickable card with a check icon and a label, working as a toggle whose
 * state belongs to the caller. A click passes the negated checked value to onClick. Only the icon
 * tint reflects the state, so the look changes only after the caller passes the new value back in.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.linktagswitch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The opt-in is needed because Material marks the Card overload that takes onClick as
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LinkTagSwitch(
    checked: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // CircleShape rounds the ends fully, so the wider-than-tall card becomes a pill.
    val shape = CircleShape

    Card(
        // Reports the toggled state to the caller.
        onClick = { onClick(!checked) },
        modifier = modifier,
        shape = shape,
        backgroundColor = ZenveraPalette.activeColor,
        elevation = 6.dp
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is primary-coloured when checked and uses the unchecked palette colour
            // otherwise. The card background and label colour stay the same in both states. A null
            // contentDescription leaves the label text as the only description.
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = if (checked) {
                    ZenveraColor.primaryColor
                } else {
                    ZenveraPalette.uncheckedColor
                }
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.link_tag_switch_label),
                style = ZenveraTypography.bodyStyle.copy(
                    color = ZenveraColor.warningColor,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
