/*
 * Lays out the foreground location request as a centred, padded column: icon, title, message, then
 * a full-width primary button that asks for the permission. It holds no state, and the click goes
 * straight to the callback the caller passes in.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton

/**
 * The foreground location request: icon, title, message and the button that starts the request.
 */
@Composable
internal fun DialogContent(requestLocationPermission: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(16.dp),
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Image(painter = painterResource(R.drawable.locationRequestIcon), contentDescription = null)
        // The spacers set the gaps between items: 12, 8 and 16 dp.
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = stringResource(R.string.locationRequestTitle))
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(R.string.locationRequestMessage))
        Spacer(modifier = Modifier.height(16.dp))
        // The button reuses the title string as its label.
        ZenveraPrimaryButton(
            text = stringResource(R.string.locationRequestTitle),
            onClick = requestLocationPermission,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
