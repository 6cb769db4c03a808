/*
 * Shows the bottom section checked and enabled, with every toggle and click callback left empty.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.sections

import androidx.compose.runtime.Composable

/**
 * 🛠️ 下部セクションを固定のサンプル値で表示する。
 */
@Suppress("FunctionNaming")
internal object ComposableSingletonsBottomSection {

    @Composable
    fun Content() {
        // Both flags are true; onAgreeCheckChanged discards the new value, so nothing here changes
        // isChecked.
        BottomSection(
            isChecked = true,
            isEnabled = true,
            onAgreeCheckChanged = {},
            onClickTermsOfService = {},
            onClickPrivacyPolicy = {},
            onClickRegister = {}
        )
    }
}
