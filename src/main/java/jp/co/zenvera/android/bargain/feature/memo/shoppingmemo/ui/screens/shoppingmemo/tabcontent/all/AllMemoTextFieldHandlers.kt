package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

/** Typing in a shop's memo input field. */
internal typealias OnTextChanged = (TextFieldValue) -> Unit

/** A shop's input field gained or lost focus: shop id, current text, focus state. */
internal typealias ValueChangeHandler = (Long, String, FocusState?) -> Unit

/** Done on a shop's input field: shop id, text, and null for the focus state. */
internal typealias ImeActionHandler = (Long, String, FocusState?) -> Unit
