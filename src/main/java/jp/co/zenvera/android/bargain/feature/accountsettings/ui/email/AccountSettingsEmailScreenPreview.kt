/*
 * Renders the email settings content for the IDE preview with an enabled form and no-op callbacks,
 * so only the layout can be inspected.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.states.EmailState

@Preview
@Composable
private fun Preview() {
    // The field starts with a fixed sample address.
    val state = EmailState("email@email.com")
    AccountSettingsContent(
        state = state,
        enabled = true,
        onEmailInput = {},
        onClickChange = {},
        modifier = Modifier.fillMaxWidth(),
    )
}
