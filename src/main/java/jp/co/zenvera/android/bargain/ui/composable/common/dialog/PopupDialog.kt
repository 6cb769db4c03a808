/*
 * Frames caller-supplied dialog content: a rounded Surface holds the content, and an optional
 * circular close button sits centered below it after 24dp of spacing. In this frame only the close
 * button invokes onDismissRequest, and the surface itself has no click handling.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun PopupDialogContent(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = true,
    surfaceContent: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The 4dp rounded shape wraps whatever surfaceContent draws, and the caller decides its
        // size and inner padding.
        Surface(
            shape = RoundedCornerShape(4.dp),
        ) {
            surfaceContent()
        }
        // When showCloseButton is false, neither the spacer nor the button is emitted, so the
        // column ends at the surface.
        if (showCloseButton) {
            SpacingSize(24.dp)
            // Clipping to a circle before painting white turns the background into a white disc
            // behind the icon. The icon has no content description.
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        color = ZenveraPalette.white
                    ),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_x),
                        contentDescription = null,
                    )
                }
            )
        }
    }
}
