package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner

import androidx.compose.runtime.Composable

// Renders the screen with no-op callbacks and the default modifier.
object AiPlannerScreenWithNoOpCallbacks {
    @Composable
    fun content() {
        // Arguments are positional, so adding or reordering AiPlannerScreen parameters changes
        // which ones these fill.
        AiPlannerScreen(
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
