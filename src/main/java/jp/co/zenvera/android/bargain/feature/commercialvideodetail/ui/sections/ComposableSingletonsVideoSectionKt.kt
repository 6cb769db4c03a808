/*
 * Holds fixed composable lambdas for the video section. One draws a 44 dp white reload symbol. The
 * other lays out a bold, warning-colored "open in external app" label, a 4 dp gap and a 14 dp
 * external-app symbol. As top-level vals, the same lambda instances are reused on every
 * recomposition. The label content has a RowScope receiver, so it can only be passed to row-based
 * slots such as a button's content.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.commercialvideodetail.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Only draws the icon; any click handling or sizing of the touch target comes from whatever
 * composable hosts this content.
 */
internal val reloadIconContent: @Composable () -> Unit = {
    CookpadSymbol(
        type = CookpadSymbolType.RELOAD,
        size = 44.dp,
        color = ZenveraPalette.white
    )
}

// Label of the outlined button, followed by an external-app icon
internal val externalLinkButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.open_in_external_app),
        color = ZenveraColor.warning,
        style = ZenveraTypography.buttonLabel.copy(
            fontWeight = FontWeight.Bold
        )
    )
    Spacer(modifier = Modifier.width(4.dp))
    CookpadSymbol(
        type = CookpadSymbolType.EXTERNAL_APP,
        size = 14.dp
    )
}
