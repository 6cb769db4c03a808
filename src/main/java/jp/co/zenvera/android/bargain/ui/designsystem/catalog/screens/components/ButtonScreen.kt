/*
 * Renders a catalog screen for buttons: a Scaffold whose app bar sends back clicks to the caller's
 * callback, with the body handed to ButtonScreenScaffoldContent. ButtonScreenSection stacks one
 * titled block in a Column and closes it with a divider.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * 汎用的なButtonの構成を一覧するためのスクリーン
 */
@Composable
fun ButtonScreen(onBackPressed: () -> Unit) {
    // The content lambda's parameter is the Scaffold's inner padding, passed on unchanged.
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = Screen.Button.title,
                onBackClick = onBackPressed
            )
        },
        content = {
            ButtonScreenScaffoldContent.ButtonScreenContent(it)
        }
    )

}

/**
 * As a ColumnScope extension it can only be called inside a Column.
 */
@Composable
internal fun ColumnScope.ButtonScreenSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Spacer(modifier = Modifier.height(20.dp))
    Text(text = title, style = ZenveraTypography.sectionTitle)
    Spacer(modifier = Modifier.height(10.dp))
    content()
    // With this 20dp and the next section's leading 20dp, each divider between sections has 20dp
    // of space on either side.
    Spacer(modifier = Modifier.height(20.dp))
    Divider()
}
