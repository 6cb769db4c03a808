/*
 * Builds a design-system catalog screen that demonstrates the system dialog component.
 * DialogScreen wraps DialogContent in a Scaffold whose app bar back arrow calls the caller's
 * callback, and DialogContent stacks three demo rows in a scrolling column. Each row keeps its own
 * isShown flag: its open button sets the flag, and every dialog callback clears it, so a dialog is
 * composed only while its flag is true. The rows differ only in the arguments they pass: one
 * button, two buttons with a long title and text, or two buttons with back press and outside taps
 * disabled.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun DialogScreen(
    onClickBackArrow: () -> Unit,
) {

    // The Scaffold's innerPadding is applied to the content so that it is laid out below the top
    // app bar instead of underneath it.
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = "Dialog",
                onBackClick = onClickBackArrow,
            )
        }
    ) { innerPadding ->
        DialogContent(
            modifier = Modifier.padding(innerPadding)
        )
    }

}

@Composable
internal fun DialogContent(
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The caller's padding comes first, and the background then fills
    // the full width before the 12.dp horizontal padding, so the colour reaches the edges.
    // verticalScroll comes last, so the horizontal padding stays outside the scrolling area.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(ZenveraColor.backgroundColor)
            .padding(horizontal = 12.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // With spacedBy(8.dp), the gap above the heading is this 16.dp plus 8.dp, which is 24.dp.
        // The bottom spacer adds the same amount after the last row.
        Spacer(modifier = Modifier.size(16.dp))

        Text(
            text = "システムダイアログ",
            style = ZenveraTypography.subtitle1,
        )

        // The three rows are independent. Each one owns its state, so opening one dialog leaves
        // the others untouched.
        CloseOnlyDialog()
        ConfirmAndCloseDialog()
        DialogWithoutOuterDismiss()

        Spacer(modifier = Modifier.size(16.dp))
    }
}

// 「閉じる」のみのダイアログ
@Composable
private fun CloseOnlyDialog() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The flag is remembered inside the Row's content, so it survives recomposition. It is not
        // saved across configuration changes, and it resets to false when this row leaves
        // composition.
        var isShown by remember { mutableStateOf(false) }

        // weight(1f) gives the label all the width the button does not use, which pushes the
        // button to the end of the row.
        Text(
            text = "「閉じる」のみのダイアログ",
            style = ZenveraTypography.body1,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.height(16.dp))

        ZenveraSecondaryButton(text = "開く", onClick = { isShown = true })

        // Every callback clears the same flag, so whichever way the dialog is closed, it leaves
        // composition on the next recomposition.
        if (isShown) {
            // No title or extraButtonText is passed, so this call uses the component's default
            // values for them.
            ZenveraSystemDialog(
                text = "閉じるのみのダイアログ",
                onDismissRequest = {
                    isShown = false
                },
                onDismiss = {
                    isShown = false
                },
                onConfirm = {
                    isShown = false
                },
                confirmButtonText = "閉じる",
            )
        }
    }
}

// 2つアクションがあるダイアログ
@Composable
private fun ConfirmAndCloseDialog() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        var isShown by remember { mutableStateOf(false) }

        Text(
            text = "2つアクションがあるダイアログ",
            style = ZenveraTypography.body1,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.height(16.dp))

        ZenveraSecondaryButton(text = "開く", onClick = { isShown = true })

        if (isShown) {

            // Both strings are built only while the dialog is shown: 9 characters × 30 gives 270
            // for the scrolling text, and 9 × 10 gives 90 for the title.
            val longTextForScrolling : String = "ダイアログテキスト".repeat(30)
            val longTextForTitle : String = "ダイアログタイトル".repeat(10)

            // Adding title and extraButtonText gives a second action. Because onDismiss and
            // onConfirm both just close the dialog, this demo does not tell apart which button was
            // pressed.
            ZenveraSystemDialog(
                text = longTextForScrolling,
                onDismissRequest = {
                    isShown = false
                },
                onDismiss = {
                    isShown = false
                },
                onConfirm = {
                    isShown = false
                },
                confirmButtonText = "ポジティブ",
                title = longTextForTitle,
                extraButtonText = "ネガティブ"
            )
        }
    }
}

// 外部タップ・戻るで閉じられないダイアログ
@Composable
private fun DialogWithoutOuterDismiss() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        var isShown by remember { mutableStateOf(false) }

        Text(
            text = "外部タップ・Backキーで閉じらられないダイアログ",
            style = ZenveraTypography.body1,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.height(16.dp))

        ZenveraSecondaryButton(text = "開く", onClick = { isShown = true })

        if (isShown) {
            // onDismissRequest still resets the flag. However, these properties are meant to stop
            // back press and outside taps from requesting dismissal, which leaves the two buttons'
            // callbacks to close the dialog.
            ZenveraSystemDialog(
                text = "必ず確認してください",
                onDismissRequest = {
                    isShown = false
                },
                onDismiss = {
                    isShown = false
                },
                onConfirm = {
                    isShown = false
                },
                confirmButtonText = "はい",
                extraButtonText = "いいえ",
                // 重要: 外部タップ・Backキーを無効化
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false
                )
            )
        }
    }
}
