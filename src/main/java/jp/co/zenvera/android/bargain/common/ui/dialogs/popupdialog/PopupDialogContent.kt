/*
 * Lays out a popup dialog body: the caller's content sits in a rounded surface, and below it an
 * optional circular white close button, centred, passes taps to the caller's dismiss callback.
 */
package jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * The caller's modifier is applied only to the outer column; the surface and the button keep their
 * own fixed styling.
 */
@Composable
internal fun PopupDialogContent(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseIcon: Boolean = true,
    surfaceContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            shape = RoundedCornerShape(4.dp),
            content = surfaceContent
        )
        // When showCloseIcon is false, neither the 24 dp gap nor the button is drawn, so this
        // composable never calls onDismissRequest.
        if (showCloseIcon) {
            Spacer(modifier = Modifier.size(24.dp))
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(ZenveraPalette.white)
            ) {
                CookpadSymbol(
                    type = CookpadSymbolType.CLOSE,
                    size = 20.dp
                )
            }
        }
    }
}
