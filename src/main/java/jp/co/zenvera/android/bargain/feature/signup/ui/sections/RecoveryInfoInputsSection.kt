/*
 * Renders the sign-up form's recovery-information block: an annotation, a zip code text field, a
 * read-only birthday field, a male/female radio pair and a closing note, stacked in one column.
 * The composable keeps no input state of its own. Every value arrives through its parameters and
 * every change leaves through the callbacks, so the caller must pass the updated zip code,
 * birthday and gender back in before the screen changes. Zip code errors come from zipCodeState as
 * a nullable string resource id. The birthday field never edits text; instead, a press on it is
 * turned into a call to onClickBirthdayField.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package jp.co.zenvera.android.bargain.feature.signup.ui.sections

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.composable.modifier.autofill
import jp.co.zenvera.android.bargain.feature.signup.R
import jp.co.zenvera.android.bargain.feature.signup.ui.states.ZipCodeState
import jp.co.zenvera.android.bargain.model.SignUpInfo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio.ZenveraRadioButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields.ZenveraTextFields
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType as FieldSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 会員登録の郵便番号と生年月日、性別の入力欄セクションのComposable
 *
 * @param zipCodeState 郵便番号のState
 * @param birthday 生年月日
 * @param gender 選択中の性別
 * @param onZipCodeInput 郵便番号が入力されたときの処理
 * @param onClickBirthdayField 生年月日入力欄をタップしたときの処理
 * @param onSelectGender 性別入力欄の性別を選択したときの処理
 * @param modifier このComposableのModifier
 */
@Composable
internal fun RecoveryInfoInputsSection(
    zipCodeState: ZipCodeState,
    birthday: String,
    gender: SignUpInfo.Gender?,
    onZipCodeInput: (String) -> Unit,
    onClickBirthdayField: () -> Unit,
    onSelectGender: (SignUpInfo.Gender?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured here so the zip code autofill callback can drop focus from the field once it has
    // passed the filled value to onZipCodeInput.
    val focusManager = LocalFocusManager.current

    // The column pads 12dp horizontally and 20dp vertically, and the fields add another 4dp, so
    // they sit 16dp from the section edge. In the zip code field, typed text and autofilled
    // PostalCode values both go to onZipCodeInput. A null zipCodeError means no supporting text
    // and isError false; otherwise the id is resolved with stringResource and shown under the
    // field in its error look.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /* 補足注釈 */
        Text(
            text = stringResource(id = R.string.recovery_info_annotation),
            style = ZenveraTypography.label
        )

        /* 郵便番号の入力欄 */
        ZenveraTextFields(
            value = zipCodeState.zipCode,
            onValueChange = onZipCodeInput,
            label = stringResource(id = R.string.zip_code_label),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .autofill(
                    autofillTypes = listOf(AutofillType.PostalCode),
                    onFill = {
                        onZipCodeInput(it)
                        focusManager.clearFocus()
                    }
                ),
            icon = FieldSymbolType.ZIP,
            supportingText = zipCodeState.zipCodeError?.run { stringResource(id = this) },
            isError = zipCodeState.zipCodeError != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        Spacer(modifier = Modifier.height(8.dp))

        /* 生年月日の入力欄 */
        val interactionSource = remember { MutableInteractionSource() }
        // Observes the interaction source that is shared with the birthday field, so a tap is seen
        // here even though that field is read-only.
        val isPressed by interactionSource.collectIsPressedAsState()
        // This runs during composition. When a press starts, the state becomes true, recomposition
        // runs and the callback fires. It can fire again on any recomposition while the press is
        // held, and releasing the press calls nothing.
        if (isPressed) onClickBirthdayField()
        // onValueChange does nothing and isReadOnly is true, so the shown text changes only when
        // the caller passes a new birthday.
        ZenveraTextFields(
            value = birthday,
            // 読み取り専用のため入力は扱わない
            onValueChange = {},
            label = stringResource(id = R.string.birthday_label),
            modifier = Modifier.padding(horizontal = 4.dp),
            icon = FieldSymbolType.CALENDAR,
            isReadOnly = true,
            interactionSource = interactionSource
        )

        Spacer(modifier = Modifier.height(12.dp))

        /* 性別の入力項目 */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 20dp symbol leads the gender row, followed by an 8dp gap before the options.
            CookpadSymbol(
                type = CookpadSymbolType.MAN,
                color = ZenveraPalette.shade04,
                size = 20.dp
            )
            Spacer(modifier = Modifier.width(8.dp))

            /* 男性ラジオボタン */
            ZenveraRadioButton(
                selected = gender == SignUpInfo.Gender.MALE,
                onClick = { onSelectGender(SignUpInfo.Gender.MALE) }
            ) {
                // Each option is selected when gender equals it, so a null gender leaves both
                // unselected. Tapping an option sends that gender again even when it is already
                // selected, so this row never passes null to onSelectGender. The label colour
                // follows the same comparison.
                Text(
                    text = stringResource(id = R.string.gender_male),
                    color = if (gender == SignUpInfo.Gender.MALE) ZenveraColor.disabled
                    else ZenveraPalette.shade04,
                    style = ZenveraTypography.body
                )
                // A trailing 12dp inside the radio content separates the male option from the
                // female one.
                Spacer(modifier = Modifier.width(12.dp))
            }

            /* 女性ラジオボタン */
            ZenveraRadioButton(
                selected = gender == SignUpInfo.Gender.FEMALE,
                onClick = { onSelectGender(SignUpInfo.Gender.FEMALE) }
            ) {
                // Uses the same comparison as the male option, against FEMALE.
                Text(
                    text = stringResource(id = R.string.gender_female),
                    color = if (gender == SignUpInfo.Gender.FEMALE) ZenveraColor.disabled
                    else ZenveraPalette.shade04,
                    style = ZenveraTypography.body
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        /* 補足文言 */
        Text(
            text = stringResource(id = R.string.recovery_info_supplement),
            color = ZenveraPalette.shade04,
            style = ZenveraTypography.body
        )
    }
}
