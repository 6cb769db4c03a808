/*
 * Draws an outlined button with a nearby icon and a bold label, and calls onClick when it is
 * tapped. It also logs one impression for the given shop when the button enters composition.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.dispensingbutton

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoptop.R
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopItemLog
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun DispensingButton(
    shopId: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The effect is keyed on Unit, so it runs once per entry into composition and not on
    // recomposition. A changed shopId alone therefore logs no new impression.
    LaunchedEffect(Unit) {
        ShopTopItemLog.logDispensingImp(shopId = shopId)
    }

    ZenveraOutlinedButton(
        modifier = modifier,
        onClick = onClick
    ) {
        // The icon has no content description, so the label alone carries the meaning for
        // accessibility. The vertical alignment relies on the button content being laid out in a
        // row scope.
        Icon(
            painterResource(id = R.drawable.ic_nearby),
            modifier = Modifier.align(Alignment.CenterVertically),
            contentDescription = null,
            tint = ZenveraColor.successColor
        )

        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.dispensing_button),
            style = ZenveraTypography.label.copy(
                color = ZenveraColor.warningColor,
                fontWeight = FontWeight.Bold
            )
        )
    }

}
