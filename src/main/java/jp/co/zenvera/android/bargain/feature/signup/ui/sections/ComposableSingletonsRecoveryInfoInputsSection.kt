/*
 * Renders the recovery info section in its blank state: empty zip code and birthday, no gender,
 * and callbacks that ignore every input or tap.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.sections

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.signup.ui.states.ZipCodeState

/**
 * 🛠️ 復旧情報入力セクションを固定のサンプル値で表示する。
 */
@Suppress("FunctionNaming")
internal object ComposableSingletonsRecoveryInfoInputsSection {

    @Composable
    fun Content() {
        // gender is null and onSelectGender discards any choice, so null is passed on every
        // recomposition.
        RecoveryInfoInputsSection(
            zipCodeState = ZipCodeState(zipCode = ""),
            birthday = "",
            gender = null,
            onZipCodeInput = {},
            onClickBirthdayField = {},
            onSelectGender = {}
        )
    }
}
