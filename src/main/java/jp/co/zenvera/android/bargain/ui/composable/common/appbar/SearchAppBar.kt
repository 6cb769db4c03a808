/*
 * Builds a top app bar that holds a single-line search field, with an optional leading icon
 * button, a search icon, a placeholder and a clear button. SearchAppBar passes its arguments to
 * SearchBarTextField. That BasicTextField draws itself through the decoration box, which lays out
 * the inner row of icon, text and clear button. The caller owns the text: each edit goes out
 * through onKeywordValueChanged and appears only once the caller passes the new searchText back
 * in. Taps on the clear button and IME actions are likewise only forwarded as callbacks.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import kotlinx.coroutines.delay

/**
 * 検索機能付きアプリケーションバー
 *
 * @param searchText 検索ワード
 * @param placeholder プレースホルダー
 * @param onKeywordValueChanged 文字列が入力された際に呼び出されるメソッド
 * @param onClickSearchKey IME の "検索" アクションのボタンが押下された際に呼び出されるメソッド
 * @param onClickClear クリアボタンが押下された際に呼び出されるメソッド
 * @param showBackButton true のとき表示後にテキストボックスへフォーカスを当てる
 * @param modifier modifier
 * @param onNavigationClick ナビゲーションボタンが押下された際に呼び出されるメソッド
 */
@Composable
@JvmName("SearchAppBarEntry")
fun SearchAppBar(
    searchText: String,
    placeholder: String,
    onKeywordValueChanged: (String) -> Unit,
    onClickSearchKey: () -> Unit,
    onClickClear: () -> Unit,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
    isEnabled: Boolean = false,
    isFocused: Boolean = true,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    imeAction: ImeAction = ImeAction.Search,
) {
    // The bar's content slot is a row, so the leading button or gap and the text field sit side by
    // side inside it.
    TopAppBar(
        modifier = modifier,
        backgroundColor = ZenveraPalette.appBarBackground,
        contentColor = ZenveraColor.onBackgroundColor,
        elevation = elevation,
        content = {
            if (onNavigationClick != null) {
                // With a handler, a 24 dp icon button comes first and forwards each tap to
                // onNavigationClick.
                IconButton(onClick = onNavigationClick) {
                    CookpadSymbol(type = CookpadSymbolType.SEARCH, size = 24.dp)
                }
            } else {
                // Without a handler, only a 4 dp gap comes before the text field.
                Spacer(modifier = Modifier.width(4.dp))
            }

            SearchBarTextField(
                searchText = searchText,
                placeholder = placeholder,
                onKeywordValueChanged = onKeywordValueChanged,
                onClickSearchKey = onClickSearchKey,
                onClickClear = onClickClear,
                showBackButton = showBackButton,
                isEnabled = isEnabled,
                isFocused = isFocused,
                imeAction = imeAction,
            )
        },
    )
}

/**
 * 検索アプリバーのテキストボックスの箱のようなもの
 *
 * これを用いることで角丸や背景、テキストを垂直方向の中心にしたりできる
 *
 * ```
 *  +----------------------+
 *  | lead   Text    trail |
 *  +----------------------+
 * ```
 *
 * @param innerTextField テキストボックスの内容を表示するコンポーザブル
 * @param placeholder 背景として表示するプレースホルダー
 * @param showPlaceholder プレースホルダーを表示するか
 * @param showClear クリアボタンを表示するか
 * @param isFocused 検索アイコンを表示するか
 * @param onClickClear クリアボタンが押下されたときのハンドラ
 */
@Composable
private fun SearchAppBarTextFieldDecorationBox(
    placeholder: String,
    innerTextField: @Composable () -> Unit,
    showClear: Boolean,
    showPlaceholder: Boolean,
    isFocused: Boolean,
    onClickClear: () -> Unit,
) {
    // clip comes before background, so the background fill is cut to the 8 dp rounded corners.
    // contentAlignment keeps the row vertically centred at the start edge.
    Box(
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = ZenveraColor.backgroundColor,
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        SearchAppBarInnerTextField(
            innerTextField = innerTextField,
            placeholder = placeholder,
            showPlaceholder = showPlaceholder,
            showClear = showClear,
            isFocused = isFocused,
            onClickClear = onClickClear,
        )
    }
}

/**
 * 検索アイコン、入力欄、クリアボタンを横に並べたテキストボックスの中身
 */
@Composable
private fun SearchAppBarInnerTextField(
    innerTextField: @Composable () -> Unit,
    placeholder: String,
    showPlaceholder: Boolean,
    showClear: Boolean,
    isFocused: Boolean,
    onClickClear: () -> Unit,
) {
    // Row order is an 8 dp gap, then the optional search icon with another 8 dp gap, the weighted
    // text area and the optional clear button.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(8.dp))
        // isFocused here only decides whether the search icon and its trailing gap are drawn; it
        // does not affect keyboard focus.
        if (isFocused) {
            CookpadSymbol(
                type = CookpadSymbolType.SEARCH,
                size = 24.dp,
                color = ZenveraColor.infoColor,
            )

            Spacer(modifier = Modifier.width(8.dp))
        }
        // weight(1f) gives the text area all the width left after the fixed gaps, icon and clear
        // button, because weighted children are measured last.
        Box(modifier = Modifier.weight(1f)) {
            // The placeholder is drawn before innerTextField in the same Box, so the input is
            // stacked on top of it; it appears only while the query is empty.
            if (showPlaceholder) {
                Text(
                    text = placeholder,
                    color = ZenveraColor.infoColor,
                    style = ZenveraTypography.body,
                )
            }
            innerTextField()
        }
        if (showClear) {
            SearchAppBarClearButton(
                onClick = onClickClear,
            )
        }
    }
}

/**
 * Clear icon whose whole area, including the 8 dp padding applied after clickable, responds to
 * taps. It only calls onClick and does not change the text itself.
 */
@Composable
private fun SearchAppBarClearButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = "クリア",
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(8.dp),
        tint = ZenveraColor.infoColor,
    )
}

/**
 * 検索アプリバー内のテキストボックス
 */
@Composable
private fun SearchBarTextField(
    searchText: String,
    placeholder: String,
    onKeywordValueChanged: (String) -> Unit,
    onClickSearchKey: () -> Unit,
    onClickClear: () -> Unit,
    showBackButton: Boolean,
    isEnabled: Boolean,
    isFocused: Boolean,
    imeAction: ImeAction,
) {
    // remember keeps one FocusRequester across recompositions, so the one attached to the field is
    // the one asked for focus.
    val focusRequester = remember { FocusRequester() }

    // Keyed on showBackButton, the effect restarts whenever that flag changes. When it is true, it
    // waits 200 ms and then requests focus; if the composable leaves the composition during the
    // wait, the coroutine is cancelled and no request is made.
    LaunchedEffect(showBackButton) {
        if (showBackButton) {
            delay(200)
            focusRequester.requestFocus()
        }
    }

    // The field is controlled: it shows searchText and hands each edit to onKeywordValueChanged
    // without keeping its own copy. onAny sends every IME action, not only the one set through
    // imeAction, to onClickSearchKey. showClear and showPlaceholder are always opposites: with ""
    // the placeholder shows and the clear button is hidden, and with "a" it is the reverse.
    // isFocused and onClickClear are passed by position after the named arguments, so they depend
    // on the decoration box's parameter order staying the same.
    BasicTextField(
        value = searchText,
        onValueChange = onKeywordValueChanged,
        modifier = Modifier
            .focusRequester(focusRequester)
            .fillMaxSize()
            .padding(top = 8.dp, end = 4.dp, bottom = 8.dp),
        enabled = !isEnabled,
        readOnly = isEnabled,
        textStyle =
        ZenveraTypography.body.copy(color = ZenveraColor.warningColor),
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions =
        KeyboardActions(
            onAny = { onClickSearchKey() },
        ),
        singleLine = true,
        cursorBrush = SolidColor(ZenveraColor.primaryColor),
        decorationBox = { innerTextField ->
            SearchAppBarTextFieldDecorationBox(
                placeholder = placeholder,
                innerTextField = innerTextField,
                showClear = searchText.isNotEmpty(),
                showPlaceholder = searchText.isEmpty(),
                isFocused,
                onClickClear,
            )
        },
    )
}

/**
 * The preview keeps the query in local state, so typing updates the field. showBackButton is
 * false, so no focus is requested.
 */
@Preview
@Composable
private fun SearchAppBarPreview() {
    var searchText by remember { mutableStateOf("") }
    MaterialTheme {
        Row {
            SearchAppBar(
                searchText = searchText,
                placeholder = "placeholder",
                onKeywordValueChanged = { newValue -> searchText = newValue },
                onClickSearchKey = {},
                onClickClear = {},
                showBackButton = false,
                onNavigationClick = {},
            )
        }
    }
}
