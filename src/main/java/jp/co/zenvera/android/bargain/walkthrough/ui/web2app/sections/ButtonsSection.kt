/*
 * Lays out three stacked actions: a full-width primary button, then two full-width text buttons,
 * each passing its click straight to a callback from the caller. The section keeps no state of its
 * own; the caller decides what each click does and places the column through its modifier.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The caller's modifier goes only on the outer column; each button starts from a fresh Modifier,
 * so padding or size the caller adds does not reach the buttons.
 */
@Composable
internal fun ButtonsSection(
    onClickNext: () -> Unit,
    onClickOtherShop: () -> Unit,
    onClickLogin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ZenveraPrimaryButton(
            text = stringResource(R.string.web2app_button_next),
            onClick = onClickNext,
            modifier = Modifier.fillMaxWidth(),
        )
        // This 12 dp gap is the only spacer. The two text buttons sit directly against each other,
        // separated only by their 14 dp vertical content padding.
        Spacer(Modifier.height(12.dp))
        // This button sets the content color to the background token and uses the bold primary
        // style, while the login button below keeps default colors and the secondary style.
        ZenveraTextButton(
            text = stringResource(R.string.web2app_button_other_shop),
            onClick = onClickOtherShop,
            modifier = Modifier.fillMaxWidth(),
            style = ZenveraTypography.primary.copy(fontWeight = FontWeight.Bold),
            colors = ButtonDefaults.textButtonColors(
                contentColor = ZenveraColor.background,
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 14.dp),
        )
        ZenveraTextButton(
            text = stringResource(R.string.web2app_button_login),
            onClick = onClickLogin,
            modifier = Modifier.fillMaxWidth(),
            style = ZenveraTypography.secondary,
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 14.dp),
        )
    }
}
