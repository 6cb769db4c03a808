/*
 * Shows a modal dialog that lists reservation services and reports which one the user tapped. The
 * public entry point wraps a private content composable in a platform `Dialog`, and the preview
 * function reuses that content directly with no-op callbacks. Data flows one way: the caller
 * passes a list of `ReservationLink`s and receives the tapped link through `onClick`. Both the
 * outside-tap or back dismissal and the bottom button route to `onDismiss`.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.data.R
import jp.co.zenvera.android.bargain.data.model.reservationlinks.ReservationLink
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraFontLineHeight
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * A row tap only calls `onClick` with that link and does not call `onDismiss`, so the caller
 * decides whether the dialog closes after a selection.
 */
@Composable
fun SelectServiceDialog(
    reservationLinks: List<ReservationLink>,
    onClick: (ReservationLink) -> Unit,
    onDismiss: () -> Unit
) {
    // `onDismissRequest` fires on back press or a tap outside the window. It uses the same
    // `onDismiss` as the dismiss button, so both paths behave alike.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        SelectServiceDialogContent(
            reservationLinks = reservationLinks,
            onClick = onClick,
            onDismiss = onDismiss
        )
    }
}

/**
 * Kept separate from the `Dialog` wrapper so the same layout can be drawn inline, as the preview
 * does, without opening a window.
 */
@Composable
private fun SelectServiceDialogContent(
    reservationLinks: List<ReservationLink>,
    onClick: (ReservationLink) -> Unit,
    onDismiss: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(4.dp)
    ) {
        Column(
            modifier = Modifier.padding(vertical = 20.dp, horizontal = 12.dp)
        ) {
            // The fixed 48dp height keeps the title band the same size regardless of the title
            // text's own line height.
            Box(
                modifier = Modifier.height(48.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.select_service_dialog_title),
                    fontWeight = FontWeight.Black,
                    style = ZenveraTypography.titleStyle,
                )
            }
            // Each link becomes one clickable 52dp row followed by a divider, in list order. An
            // empty list leaves only the title and the dismiss button, and duplicate links simply
            // produce duplicate rows.
            reservationLinks.forEach { link ->
                Row(
                    modifier = Modifier
                        .height(52.dp)
                        .padding(horizontal = 12.dp)
                        .clickable { onClick(link) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Falls back to a bundled placeholder when the service has no logo URL
                    link.serviceLogoUrl?.let { logoUrl ->
                        AsyncImage(
                            model = rememberImageRequest(
                                data = logoUrl,
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            alignment = Alignment.Center
                        )
                    } ?: run {
                        // Shown when `serviceLogoUrl` is null. It is sized like the remote logo,
                        // so the name column lines up across rows either way.
                        Image(
                            painter = painterResource(id = jp.co.zenvera.android.bargain.ui.R.drawable.placeholder_service_logo),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            alignment = Alignment.Center
                        )
                    }
                    // A null `serviceName` becomes an empty string, so the row is still shown and
                    // tappable. `weight(1f)` gives the text all width left after the 24dp logo and
                    // 16dp arrow, which pins the arrow to the row's end. `wrapContentWidth(Start)`
                    // keeps short names left-aligned inside that space.
                    Text(
                        text = link.serviceName.orEmpty(),
                        style = ZenveraTypography.bodyStyle.copy(
                            textAlign = TextAlign.Start,
                            lineHeight = ZenveraFontLineHeight.lineHeightTight
                        ),
                        maxLines = 2,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.Start)
                            .padding(horizontal = 16.dp),
                    )

                    // This is a decorative arrow with no click handler of its own. Taps on it fall
                    // through to the row's `clickable`.
                    CookpadSymbol(
                        type = CookpadSymbolType.ARROW_RIGHT,
                        size = 16.dp,
                        modifier = Modifier.wrapContentWidth(align = Alignment.End),
                        color = ZenveraPalette.iconTint
                    )
                }
                // Drawn in the column after every row, including the last one, so the final row is
                // also separated from the spacer below.
                Divider(thickness = Dp.Hairline, color = ZenveraColor.onSurfaceColor)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // This button calls the same `onDismiss` as the `Dialog`'s dismiss request, and it
            // fills the column's width.
            ZenveraOutlinedButton(
                text = stringResource(id = jp.co.zenvera.android.bargain.common.res.R.string.dismiss),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Renders the dialog body without a window, using empty callbacks, so taps and dismissal do
 * nothing here.
 */
@Composable
private fun SelectServiceDialogPreview(reservationLinks: List<ReservationLink>) {
    SelectServiceDialogContent(
        reservationLinks = reservationLinks,
        onClick = {},
        onDismiss = {}
    )
}
