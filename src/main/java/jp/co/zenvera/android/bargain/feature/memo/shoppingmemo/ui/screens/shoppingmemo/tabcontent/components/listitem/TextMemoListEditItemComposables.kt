package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

val textMemoListEditItemDeleteIcon: @Composable () -> Unit = {
    // A 10 dp wide, 1 dp thick white bar: the minus sign on the round delete button.
    Divider(Modifier.width(10.dp), thickness = 1.dp, color = ZenveraPalette.white)
}

/**
 * The text field's decoration: the inner field alone.
 */
val textMemoListEditItemDecorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    innerTextField()
}
