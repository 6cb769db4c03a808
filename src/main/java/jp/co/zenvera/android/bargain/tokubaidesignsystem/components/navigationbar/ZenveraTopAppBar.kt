/*
 * Wraps the Material 3 TopAppBar with a one-line title in ZenveraTypography.topAppBarTitle, cut
 * with an ellipsis when too long, and an optional back arrow. The navigationIcon parameter is a
 * click handler, not composable content: when it is null the navigation slot stays empty, and
 * otherwise a back arrow calls it. Actions, window insets and scroll behavior go to TopAppBar
 * unchanged. ZenveraTopAppBarDefaults supplies the arrow's tint.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The opt-in is required because TopAppBar and TopAppBarScrollBehavior are experimental Material 3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenveraTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (() -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                style = ZenveraTypography.topAppBarTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier,
        navigationIcon = {
            // The back button is shown only when a click handler is given
            navigationIcon?.let { onClick ->
                IconButton(onClick = onClick, modifier = Modifier.size(width = 60.dp, height = 56.dp)) {
                    // The icon is always Icons.Filled.ArrowBack in a 60 by 56 dp button, so
                    // callers can set only its click action.
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "戻るボタン",
                        tint = ZenveraTopAppBarDefaults.leadingIconTint,
                    )
                }
            }
        },
        actions = actions,
        windowInsets = windowInsets,
        scrollBehavior = scrollBehavior
    )
}

/**
 * The arrow tint is read from here, so changing ZenveraColor.background also recolors every bar's
 * back arrow.
 */
object ZenveraTopAppBarDefaults {
    /** 戻るボタンの色 */
    val leadingIconTint = ZenveraColor.background
}
