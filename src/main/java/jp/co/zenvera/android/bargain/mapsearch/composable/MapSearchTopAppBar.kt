/*
 * Renders the map-search top bar: a single-line keyword field with an optional back button,
 * placeholder, category filter chip, clear button and progress spinner. Every visible piece is
 * derived from one MapSearchScreenState, and every user action is forwarded through a callback
 * rather than changing state here, so the caller must write the new state back for the UI to
 * change. The field's FocusRequester is created once in MapSearchTextField and passed down so the
 * filter chip can focus the same field.
 */
package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.co.zenvera.android.bargain.ui.composable.style.zenveraFontFamily
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
internal fun MapSearchTopAppBar(
    state: MapSearchScreenState,
    onTextFieldFocusChanged: (Boolean) -> Unit,
    onKeywordValueChanged: (String) -> Unit,
    onClickBusinessCategoryFilter: () -> Unit,
    onClickSearchKey: () -> Unit,
    onClickBack: () -> Unit,
    onClickClear: () -> Unit
) {
    TopAppBar(
        backgroundColor = ZenveraPalette.white,
        contentColor = ZenveraColor.onBackgroundColor
    ) {
        // The back button exists only while the search panel is visible; when it is hidden the
        // text field starts at the bar's leading edge.
        AnimatedVisibility(
            visible = state.isSearchPanelVisible
        ) {
            IconButton(
                onClick = onClickBack
            ) {
                MapSearchComposableSingletons.MapSearchTopAppBarKt.topAppBarNavigationIcon()
            }
        }
        MapSearchTextField(
            state = state,
            onFocusChanged = onTextFieldFocusChanged,
            onClickBusinessCategoryFilter = onClickBusinessCategoryFilter,
            onClickSearchKey = onClickSearchKey,
            onClickClear = onClickClear,
            onKeywordValueChanged = onKeywordValueChanged
        )
    }
}

@Composable
private fun MapSearchTextField(
    state: MapSearchScreenState,
    onFocusChanged: (Boolean) -> Unit,
    onClickBusinessCategoryFilter: () -> Unit,
    onClickSearchKey: () -> Unit,
    onClickClear: () -> Unit,
    onKeywordValueChanged: (String) -> Unit
) {
    // remember keeps one FocusRequester across recompositions; a new instance each time would
    // detach it from the field, and the filter chip's requestFocus would have no target.
    val focusRequester = remember { FocusRequester() }
    val text = state.keyword
    val style = ZenveraTypography.body
    val cursorColor = SolidColor(colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.j))
    // onAny routes every IME action to the search callback, not only the Search key requested in
    // keyboardOptions.
    val keyboardActions = KeyboardActions(onAny = { onClickSearchKey() })
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)

    // The value comes only from state.keyword and edits only leave through onKeywordValueChanged,
    // so typing has no visible effect unless the caller stores the new keyword. singleLine keeps
    // the Enter key from inserting a newline, so it fires the keyboard action instead.
    BasicTextField(
        value = text,
        onValueChange = onKeywordValueChanged,
        modifier = Modifier
            .onFocusEvent { onFocusChanged(it.isFocused) }
            .focusRequester(focusRequester)
            .fillMaxSize()
            .padding(8.dp),
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        cursorBrush = cursorColor,
        decorationBox = {
            MapSearchTextFieldDecorationBox(
                innerTextField = it,
                state = state,
                focusRequester = focusRequester,
                onClickBusinessCategoryFilter = onClickBusinessCategoryFilter,
                onClickClear = onClickClear
            )
        }
    )
}

@Composable
private fun MapSearchTextFieldDecorationBox(
    innerTextField: @Composable () -> Unit,
    state: MapSearchScreenState,
    focusRequester: FocusRequester,
    onClickBusinessCategoryFilter: () -> Unit,
    onClickClear: () -> Unit
) {
    // Children of a Box draw in order, so the background goes underneath and the field,
    // placeholder and chip are layered on top, all aligned to the start edge.
    Box(contentAlignment = Alignment.CenterStart) {
        MapSearchTextFieldBackground(state.isSearchPanelVisible)
        Box(modifier = Modifier.padding(start = 8.dp), contentAlignment = Alignment.CenterStart) {
            MapSearchInnerTextField(
                content = innerTextField,
                state = state,
                onClickClear = onClickClear
            )

            // The placeholder is an overlay on top of the real field rather than text inside it,
            // and it fades in or out whenever state.isBlank changes.
            AnimatedVisibility(
                visible = state.isBlank,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                MapSearchTextFieldPlaceHolder()
            }

            // Shown only when a category filter is set; tapping it first requests focus on the
            // field and then reports the click, so the field is focused before the filter callback
            // runs.
            AnimatedVisibility(
                visible = state.categoryFilter != null,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                filterChip(state.categoryFilter) {
                    focusRequester.requestFocus()
                    onClickBusinessCategoryFilter()
                }
            }
        }
    }
}

@Composable
private fun MapSearchInnerTextField(
    content: @Composable () -> Unit,
    state: MapSearchScreenState,
    onClickClear: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text all the width the other children leave free, which keeps the
        // clear button and spinner at the end edge. Both can appear together when the keyword
        // input is active and a search is running.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            content()
        }

        // The clear button is shown only while state.isKeywordInputActive is true.
        if (state.isKeywordInputActive) {
            MapSearchTextFieldClearButton(onClick = onClickClear)
        }

        if (state.isSearching) {
            MapSearchProgress()
        }
    }
}

@Composable
internal fun MapSearchTextFieldPlaceHolder() {
    // A "search" label drawn in the app font, then an 8dp gap, then the placeholder string
    // resource.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(
            text = "search",
            color = colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.q),
            fontSize = 20.sp,
            fontFamily = zenveraFontFamily()
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(id = jp.co.zenvera.android.bargain.mapsearch.R.string.i),
            style = ZenveraTypography.body.copy(color = ZenveraColor.surfaceColor)
        )
    }
}

/**
 * The rounded 8dp background is drawn only when the search panel is not visible. When enabled is
 * true the branch is empty, so the field has no background.
 */
@Composable
private fun MapSearchTextFieldBackground(enabled: Boolean) =
    if (enabled) {
        // 非表示
    } else {
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.L),
                    shape = RoundedCornerShape(8.dp)
                )
                .fillMaxSize()
        )
    }

/**
 * Invokes onClick only; clearing the keyword is left to the caller.
 */
@Composable
internal fun MapSearchTextFieldClearButton(onClick: () -> Unit) =
    IconButton(onClick = onClick) { MapSearchComposableSingletons.MapSearchTopAppBarKt.topAppBarClearIcon() }


/**
 * A 24dp spinner with a 2dp stroke and 8dp padding on each side. It uses the same colour resource
 * as the text cursor.
 */
@Composable
internal fun MapSearchProgress() {
    Box(modifier = Modifier.padding(horizontal = 8.dp)) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = colorResource(id = jp.co.zenvera.android.bargain.ui.R.color.j),
            strokeWidth = 2.dp
        )
    }
}
