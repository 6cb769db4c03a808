/*
 * Shows the empty state for when no shops are subscribed: a 100dp square shop icon, a title, a
 * description and one action button, laid out by ZenveraEmptyContent.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyIconState

/**
 * onClick is forwarded unchanged as the button's callback.
 */
@Composable
fun ZenveraEmptyNoSubscribedShops(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every drawable and string here comes from the common res R. No fillMaxSize is added, so the
    // size comes only from the caller's modifier.
    ZenveraEmptyContent(
        iconState = ZenveraEmptyIconState.PainterEmptyIcon(
            painter = painterResource(R.drawable.empty_shops),
            iconSize = DpSize(100.dp, 100.dp),
        ),
        title = stringResource(R.string.empty_no_subscribed_shops_title),
        message = stringResource(R.string.empty_no_subscribed_shops_description),
        buttonText = stringResource(R.string.empty_no_subscribed_shops_button),
        onClick = onClick,
        modifier = modifier
    )
}
