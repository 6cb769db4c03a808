/*
 * Renders a rounded, single-line search input built on BasicTextField whose state belongs entirely
 * to the caller: it shows the passed value and reports edits, keyboard actions and clear taps
 * through callbacks without storing any text itself. SearchTextField sets up the text field and
 * hands its inner text area to SearchTextFieldDecorationBox, which draws the rounded 56dp
 * background and passes everything on to SearchTextFieldInner for the horizontal layout. That row
 * holds an optional leading icon, the input area with its placeholder, and either a spinner or the
 * clear button. While isLoading is true the field is disabled and the spinner takes the clear
 * button's place.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 検索フィールドコンポーネント
 *
 * 角丸デザインのテキスト入力フィールドで、クリアボタンやキーボードアクション（検索キーボードの虫眼鏡）、ロード表示に対応しています
 *
 * @param value
 * 表示する値
 *
 * @param placeholder
 * 空の状態で表示するプレースホルダー
 *
 * @param readOnly
 * 編集不可にするかどうか
 *
 * @param isLoading
 * ロード状態
 *
 * @param onValueChanged
 *  本文が変更されたときのコールバック
 *
 * @param onClickSearchKey
 *  ソフトキーボードの虫眼鏡をクリックしたときのコールバック
 *
 * @param onClickClear
 * クリアボタンをクリックしたときのコールバック
 *
 * @param leadingIcon
 * 検索ボックス内部の前部に追加するアイコン
 *
 * @param contentPadding
 * 内部テキストボックスのパディング
 */
@Composable
fun SearchTextField(
    value: String,
    placeholder: String,
    readOnly: Boolean,
    isLoading: Boolean,
    onValueChanged: (String) -> Unit,
    onClickSearchKey: () -> Unit,
    onClickClear: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Search,
    ),
    contentPadding: PaddingValues = PaddingValues(12.dp)
    ) {

    // The caller's modifier goes on this outer white Box, not on the text field, so size and
    // position set by the caller apply to the whole component.
    Box(
        modifier = modifier
            .background(color = ZenveraPalette.white)
    ) {
        // Passing focusRequester lets the caller supply its own instance to move focus into the
        // field. With enabled tied to !isLoading, the field takes no input while loading, whereas
        // readOnly still lets it be focused. The onAny handler fires onClickSearchKey for whatever
        // IME action the keyboardOptions declare, not only Search. hasText and isEmpty both come
        // from value and are always opposites: "" shows the placeholder and no clear button, while
        // "a" hides the placeholder and shows the clear button unless loading.
        BasicTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(contentPadding),
            value = value,
            onValueChange = onValueChanged,
            enabled = !isLoading,
            readOnly = readOnly,
            textStyle = ZenveraTypography.bodyStyle.copy(
                color = ZenveraColor.warning,
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onAny = { onClickSearchKey.invoke() }
            ),
            singleLine = true,
            cursorBrush = SolidColor(ZenveraColor.background),
            decorationBox = { innerTextField ->
                SearchTextFieldDecorationBox(
                    placeholder = placeholder,
                    content = innerTextField,
                    isLoading = isLoading,
                    hasText = value.isNotEmpty(),
                    isEmpty = value.isEmpty(),
                    onClear = onClickClear,
                    leadingIcon = leadingIcon
                )
            }
        )
    }
}

/**
 * SearchTextField のクリアボタンUI
 *
 * @param onClear
 * クリックしたときのコールバック
 */
@Composable
private fun SearchTextFieldClearButton(onClear: () -> Unit, modifier: Modifier = Modifier) {
    // The clip comes before clickable so the ripple stays inside the circle. The padding comes
    // after clickable, so the tap area reaches 8dp past the glyph on every side.
    Icon(
        Icons.Filled.Clear,
        contentDescription = "クリア",
        modifier = modifier
            .clip(CircleShape)
            .clickable { onClear.invoke() }
            .padding(8.dp),
        tint = ZenveraColor.error
    )
}

/**
 * ベーステキストフィールドのデコレーションボックス
 * プレースホルダーとコンポーネントの補助操作を重ね合わせます
 *
 * @param placeholder
 * プレースホルダー
 *
 * @param content
 * テキストフィールド入力エリア
 *
 * @param isLoading
 * ローディング状態かどうか
 *
 * @param isEmpty
 * 値がないかどうか
 *
 * @param hasText
 * 値があるかどうか
 *
 * @param onClear
 * クリアボタンをクリックしたときのコールバック
 *
 * @param leadingIcon
 * 先頭のアイコン
 */
@Composable
private fun SearchTextFieldDecorationBox(
    placeholder: String,
    content: @Composable () -> Unit,
    isLoading: Boolean,
    hasText: Boolean,
    isEmpty: Boolean,
    onClear: () -> Unit,
    leadingIcon: (@Composable () -> Unit)?
) {
    // Clipping before background makes the highlight fill follow the 8dp rounded corners. The
    // fixed 56dp height minus 12dp of vertical padding on top and bottom leaves 32dp for the row,
    // enough for the 24dp spinner.
    Box(
        modifier = Modifier
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = ZenveraColor.highlight)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // All arguments pass through unchanged; this Box adds only the background and spacing.
        SearchTextFieldInner(
            content = content,
            placeholder = placeholder,
            isLoading = isLoading,
            isEmpty = isEmpty,
            hasText = hasText,
            onClear = onClear,
            leadingIcon = leadingIcon
        )
    }
}

/**
 * 先頭アイコン、入力エリア、ローディング表示またはクリアボタンを横に並べます
 */
@Composable
private fun SearchTextFieldInner(
    content: @Composable () -> Unit,
    placeholder: String,
    isLoading: Boolean,
    isEmpty: Boolean,
    hasText: Boolean,
    onClear: () -> Unit,
    leadingIcon: (@Composable () -> Unit)?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This 8dp inset comes before the content whether or not a leading icon is present.
        Spacer(modifier = Modifier.width(8.dp))
        // The icon and the spacer after it are added only together, so when there is no icon the
        // text starts right after the first inset.
        if (leadingIcon != null) {
            leadingIcon.invoke()
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Weight 1f gives the input area all the width left after the insets, the icon and the
        // trailing control, which keeps the spinner or clear button at the end of the row.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // The placeholder is drawn first and the input area is drawn on top of it in the same
            // Box. The placeholder is shown only while value is empty, so it disappears with the
            // first typed character.
            if (isEmpty) {
                Text(
                    placeholder, color = ZenveraColor.error,
                    style = ZenveraTypography.bodyStyle
                )
            }

            // ソフトキーボードの入力エリア
            content.invoke()
        }

        // ローディング表示またはクリアボタン
        if (isLoading) {
            // Loading takes priority over the clear button. When the value is empty and nothing is
            // loading, neither is shown.
            ZenveraCircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else if (hasText) {
            // The button only calls onClear. The field's text stays the same until the caller
            // updates value.
            SearchTextFieldClearButton(onClear = onClear)
        }
    }
}
