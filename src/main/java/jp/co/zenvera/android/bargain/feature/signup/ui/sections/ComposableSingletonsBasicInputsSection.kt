/*
 * Renders the basic inputs section with fixed placeholder text in each state and change callbacks
 * that discard every edit, so the section can be displayed without any view model or stored state.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.sections

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.signup.ui.states.EmailState
import jp.co.zenvera.android.bargain.feature.signup.ui.states.NicknameState
import jp.co.zenvera.android.bargain.feature.signup.ui.states.PasswordState

/**
 * 🛠️ 基本情報入力セクションを固定のサンプル値で表示する。
 */
@Suppress("FunctionNaming")
internal object ComposableSingletonsBasicInputsSection {

    @Composable
    fun Content() {
        // Each state is built fresh from a literal on every recomposition, and nothing here stores
        // edited text, so these placeholders are the only values ever passed in.
        BasicInputsSection(
            nicknameState = NicknameState(nickname = "nickname"),
            emailState = EmailState(email = "email"),
            passwordState = PasswordState(password = "password"),
            onNicknameChange = {},
            onEmailChange = {},
            onPasswordChange = {}
        )
    }
}
