package jp.co.zenvera.android.bargain.ui.composable.common.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * Shows [content] in a dialog window. A back press or a tap outside calls [onDismissRequest];
 * the content gives its own controls.
 */
@Composable
fun ZenveraDialog(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest, content = content)
}
