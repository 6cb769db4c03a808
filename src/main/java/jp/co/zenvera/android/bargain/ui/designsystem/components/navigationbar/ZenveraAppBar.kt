/*
 * Draws a white top app bar with an optional back button, a one-line title with an optional
 * one-line subtitle, and a trailing row of caller-supplied actions. The string-resource overload
 * resolves the title with its format arguments and passes everything to the String overload, so
 * both share one layout. The resource overload cannot set contentPadding, so it always uses the
 * default of 12 dp at the end and none at the start.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraFontLineHeight
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Because formatArgs is a vararg placed after id, subtitle, actions and onBackClick can only be
 * passed by name.
 */
@Composable
fun ZenveraAppBar(
    @StringRes id: Int,
    vararg formatArgs: Any,
    subtitle: String? = null,
    actions: @Composable RowScope.() -> Unit = ComposableSingletonsZenveraAppBarKt.noActionsForTitleId,
    onBackClick: (() -> Unit)? = null
) {
    ZenveraAppBar(
        title = stringResource(id, *formatArgs),
        subtitle = subtitle,
        actions = actions,
        onBackClick = onBackClick
    )
}

@Composable
fun ZenveraAppBar(
    title: String,
    subtitle: String? = null,
    actions: @Composable RowScope.() -> Unit = ComposableSingletonsZenveraAppBarKt.noActionsForTitle,
    contentPadding: PaddingValues = PaddingValues(end = 12.dp),
    onBackClick: (() -> Unit)? = null
) {
    TopAppBar(
        backgroundColor = ZenveraPalette.white,
        contentColor = ZenveraColor.onBackgroundColor,
        contentPadding = contentPadding
    ) {
        // The leading part sets where the title starts: with no back button, a 24 dp spacer puts
        // it 24 dp from the start edge; with one, the 60 dp button plus a 4 dp gap puts it at 64
        // dp, given the default padding, which adds nothing at the start.
        if (onBackClick == null) {
            Spacer(modifier = Modifier.width(24.dp))
        } else {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.size(width = 60.dp, height = 56.dp),
                content = ComposableSingletonsZenveraAppBarKt.backArrow
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        // タイトル
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = ZenveraColor.onBackgroundColor,
                    fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                    lineHeight = ZenveraFontLineHeight.lineHeightNormal
                )
            )
            // A null subtitle leaves only the title line; any non-null value adds a second,
            // smaller line in the warning color, sized from 16 dp the same way.
            subtitle?.let {
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = ZenveraColor.warningColor,
                        fontSize = with(LocalDensity.current) { 16.dp.toSp() },
                        lineHeight = ZenveraFontLineHeight.lineHeightNormal
                    )
                )
            }
        }
        // アクション
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Actions run in RowScope at the end of the bar, 4 dp apart and centered vertically.
            actions()
        }
    }
}
