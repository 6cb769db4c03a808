/*
 * Draws the map search bottom sheet's top app bar inside the app theme: a back arrow button that
 * calls the supplied callback, followed by a title. The title fades and slides in when isVisible
 * becomes true and fades out when it becomes false. Its text style comes from
 * zenveraAppBarTitleTextStyle, which takes the Material h6 style and the theme's on-background
 * color.
 */
package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.mapsearch.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

@Composable
internal fun MapSearchBottomSheetAppBar(
    onClickNavigationIcon: () -> Unit,
    isVisible: Boolean,
) {
    ZenveraTheme {
        TopAppBar(
            backgroundColor = ZenveraPalette.appBarBackground,
            contentColor = ZenveraColor.onBackgroundColor,
            contentPadding = PaddingValues(0.dp)
        ) {
            IconButton(
                onClick = onClickNavigationIcon
            ) {
                // No content description is given, so accessibility services get no label for this
                // button.
                Icon(
                    Icons.AutoMirrored.Outlined.ArrowBack,
                    modifier = Modifier.padding(3.dp),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.size(4.dp))

            // The title enters from half its own width away: a 200px-wide title starts at x = 100
            // and slides to 0 while fading in. Exit only fades.
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn() + slideInHorizontally(initialOffsetX = { it / 2 }),
                exit = fadeOut(),
            ) {
                // Kept to exactly one line, and longer titles are cut with an ellipsis.
                Text(
                    text = LocalContext.current.getString(R.string.map_search_title),
                    minLines = 1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = zenveraAppBarTitleTextStyle()
                )
            }
        }
    }
}

@Composable
internal fun zenveraAppBarTitleTextStyle(): TextStyle {
    // Only the color is replaced, by the same on-background color the bar uses for its content, so
    // the title matches the back icon.
    return MaterialTheme.typography.h6.copy(
        color = ZenveraColor.onBackgroundColor
    )
}
