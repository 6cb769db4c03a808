/*
 * Shows a confirmation popup in its own Dialog window for the given email address, using the same
 * PopupDialogContent frame as the other popups. The body is a tinted illustration band, a bold
 * title and a centred message built from a string resource with the email inserted. It has no
 * buttons. The dialog window and the frame both report dismissal through the same
 * onDismissRequest, so the caller removes this composable from composition to close it.
 */
package jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun SentEmailDialog(
    email: String,
    onDismissRequest: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // showCloseIcon is not passed here, so the frame's own default decides whether a close
        // icon appears.
        PopupDialogContent(
            onDismissRequest = onDismissRequest
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // background comes before padding, so the tint fills the whole 180dp band. The
                // drawable is fitted, uncropped, into the inner area, which is 140dp tall and
                // 140dp narrower than the band.
                Image(
                    painter = painterResource(id = R.drawable.img_sent_email),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(ZenveraPalette.tint24)
                        .height(180.dp)
                        .fillMaxWidth()
                        .padding(vertical = 20.dp, horizontal = 70.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.sent_email_dialog_title),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 24.dp),
                    style = ZenveraTypography.body
                        .copy(
                            fontWeight = FontWeight.Bold
                        )
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The email fills the format argument of sent_email_dialog_message. The 36dp
                // bottom padding gives the closing space, since no button follows.
                Text(
                    text = stringResource(id = R.string.sent_email_dialog_message, email),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 12.dp, end = 12.dp, bottom = 36.dp),
                    style = ZenveraTypography.body,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
