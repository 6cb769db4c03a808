/*
 * Renders a Material 3 top app bar whose title slot stacks a one-line title over a one-line
 * subtitle, with an optional back button and caller-supplied actions. The modifier, actions,
 * insets and scrollBehavior are handed straight to TopAppBar. Collapse or pinning therefore comes
 * entirely from the caller's TopAppBarScrollBehavior, and null leaves the bar without one. No
 * state lives here, and both strings are shown as given.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.toDpTextUnit

/**
 * onBackClick also acts as the switch for the back button: null, the default, leaves the
 * navigation slot empty. actions defaults to an empty lambda, so the trailing slot stays blank
 * unless one is passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenveraSubtitleTopAppBar(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The Column aligns to Start, so a shorter subtitle begins under the title's first character
    // rather than being centred beneath it.
    TopAppBar(
        title = {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // The title copies titleStyle with only its size overridden to 20. maxLines = 1
                // with Ellipsis truncates a long title instead of wrapping and pushing the
                // subtitle down.
                Text(
                    text = title,
                    style = ZenveraTypography
                        .titleStyle
                        .copy(
                            fontSize = 20.toDpTextUnit(),
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The subtitle overrides both colour (ZenveraColor.warning) and size (16) on
                // subtitleStyle, and is cut to one ellipsised line like the title.
                Text(
                    text = subtitle,
                    style = ZenveraTypography
                        .subtitleStyle
                        .copy(
                            color = ZenveraColor.warning,
                            fontSize =
                            16.toDpTextUnit(),
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        modifier = modifier,
        navigationIcon = {
            if (onBackClick != null) {
                // The null check above smart-casts onBackClick to non-null here. The button takes
                // a fixed 60×56dp with no padding.
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier.size(width = 60.dp, height = 56.dp),
                    content = ComposableSingletonsZenveraSubtitleTopAppBarKt.backArrow,
                )
            }
        },
        actions = actions,
        windowInsets = insets,
        scrollBehavior = scrollBehavior,
    )
}
