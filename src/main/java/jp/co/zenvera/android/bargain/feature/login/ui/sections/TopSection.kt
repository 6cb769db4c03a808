/*
 * Draws the login screen header as a stateless column with a full-width image above
 * caller-supplied description text. The padding is fixed at 12dp horizontally and 20dp vertically,
 * with a 12dp gap between the image and the text.
 */
package jp.co.zenvera.android.bargain.feature.login.ui.sections

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.login.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun TopSection(
    description: String,
    modifier: Modifier = Modifier
) {

    // fillMaxWidth is applied before padding, so the column spans the full width and the padding
    // insets its content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null contentDescription makes accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.login_top_image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = description,
            style = ZenveraTypography.bodyStyle
        )

    }

}
