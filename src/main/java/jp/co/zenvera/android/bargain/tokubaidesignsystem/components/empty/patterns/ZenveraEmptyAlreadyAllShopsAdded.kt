/*
 * Shows the empty state for when every shop is already followed or favorited. It fills the shared
 * ZenveraEmptyContent layout with a fixed 100×100 dp illustration, a title, a message and a button
 * label, and passes the caller's click handler and modifier straight through.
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
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R as DesignSystemR

/**
 * 既にすべてのお店をフォロー・お気に入り済みの際に表示するの画面
 *
 * @param onClick ボタンクリック
 * @param modifier Modifier
 */
@Composable
fun ZenveraEmptyAlreadyAllShopsAdded(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Title and message come from the design-system string resources, while the drawable and
    // button text come from the common R, so changing one of these must happen in the matching
    // module.
    ZenveraEmptyContent(
        iconState = ZenveraEmptyIconState.PainterEmptyIcon(
            painter = painterResource(id = R.drawable.empty_already_all_shops_added),
            iconSize = DpSize(width = 100.dp, height = 100.dp)
        ),
        title = stringResource(id = DesignSystemR.string.empty_already_all_shops_added_title),
        message = stringResource(id = DesignSystemR.string.empty_already_all_shops_added_message),
        buttonText = stringResource(id = R.string.already_all_shops_added_button_text),
        onClick = onClick,
        modifier = modifier
    )
}
