/*
 * Shows a single pill-shaped button centered near the top of a full-width strip. Its label comes
 * from a string resource, and pressing it calls the supplied callback. The composable holds no
 * state, so what pressing does is left entirely to the caller.
 */
package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun MapSearchResearchButtonContainer(
    onClickButton: () -> Unit
) {
    // fillMaxWidth with TopCenter alignment centers the button horizontally and places it 16dp
    // below the top of the area the caller provides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The 100dp corner radius is more than half the 32dp minimum height, so both ends draw as
        // full semicircles. defaultMinSize only sets a lower bound, so a larger label can make the
        // button taller.
        Button(
            onClick = onClickButton,
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.surface),
                contentColor = colorResource(id = R.color.text_primary)
            ),
            contentPadding = PaddingValues(8.dp),
            content = {
                Text(
                    text = stringResource(id = R.string.map_research_button),
                    style = ZenveraTypography.button
                )
            }
        )
    }
}
