/*
 * Holds one stored composable that renders the account settings entry content from a fixed sample
 * state with empty callbacks, sized to fill the available space.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity

internal object ComposableSingletonsAccountSettingsEntryScreen {
    /**
     * The state's values are passed by position, and the five empty lambdas make every callback do
     * nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {
        val state = AccountSettingsEntryState.ShowAccountSettingsEntry(
            "user@mail.example",
            ZenveraUserProfileEntity.Gender.MALE,
            "1998/12/30",
            "1450062"
        )
        // No-op callbacks
        AccountSettingsEntryContent(state, {}, {}, {}, {}, {}, Modifier.fillMaxSize())
    }
}
