/*
 * Holds reusable composable lambdas for a text memo editing dialog: one wraps an inner text field
 * in padding, two render the cancel and save button labels, and one shows a sample dialog. The two
 * label lambdas share a helper, so they look the same and differ only in their string resource.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.components.dialog.textmemoedit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The inner field is drawn inside an 8dp padded Box, which gives the editable text spacing from
 * its surroundings.
 */
val textFieldContent: @Composable (@Composable () -> Unit) -> Unit =
    @Composable { innerTextField ->
        drawDecoratedField(innerTextField)
    }

val textButtonLabel: @Composable RowScope.() -> Unit = @Composable {
    renderLabel(R.string.cancel)
}

val secondTextButtonLabel: @Composable RowScope.() -> Unit = @Composable {
    renderLabel(R.string.save)
}

val editorPreviewContent: @Composable () -> Unit = @Composable {
    renderContent()
}

@Composable
private fun drawDecoratedField(innerTextField: @Composable () -> Unit) {
    Box(modifier = Modifier.padding(8.dp)) {
        innerTextField()
    }
}

@Composable
private fun RowScope.renderLabel(resId: Int) {
    // The string is resolved during composition, and the shared text style is copied with the
    // disabled colour and normal weight.
    val s = stringResource(resId)
    val style = ZenveraTypography.textStyle
    val weight = FontWeight.Normal
    Text(
        text = s,
        style = style.copy(color = ZenveraColor.disabled, fontWeight = weight)
    )
}

private fun ignoreValueChange(it: String) {}

private fun ignoreClick() {}

// Sample dialog with no-op callbacks
@Composable
private fun renderContent() {
    val memo = TextMemo.create("編集するテキスト", 1L)
    // The dialog gets a sample memo, and its callbacks discard every value and click, so nothing
    // is saved or dismissed.
    TextMemoEditDialog(
        textMemo = memo,
        onDone = ::ignoreValueChange,
        onDismissRequest = ::ignoreClick
    )
}
