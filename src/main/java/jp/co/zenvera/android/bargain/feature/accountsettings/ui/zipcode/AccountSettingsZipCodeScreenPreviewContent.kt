/*
 * Shows the zip code content with a fixed sample state and empty callbacks, so it can be rendered
 * in previews without a view model.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.state.ZipCodeState

internal object AccountSettingsZipCodeScreenPreviewContent {
    /**
     * Both callbacks do nothing, so typing or clicking in a preview changes no state.
     */
    private val onNavigateBack = {}
    private val onZipCodeChanged: (zipCode: String) -> Unit = {}

    @Composable
    fun content() {
        // This fixed sample state has the button off.
        AccountSettingsZipCodeContent(
            modifier = Modifier.fillMaxWidth(),
            state = ZipCodeState(
                zipCode = "1450062"
            ),
            enabled = false,
            onValueChange = onZipCodeChanged,
            onClick = onNavigateBack
        )
    }
}
