package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyIconState

/**
 * 登録したものがない際の空状態パターン。
 *
 * アイコン + タイトル + 説明 + アクションボタンを組み合わせたレイアウトです。
 *
 * @param onClick ボタンのクリック時のコールバック
 * @param modifier 空状態コンポーネント全体に適用するModifier
 */
@Composable
fun ZenveraEmptyLeafletCompareNoRegisteredItems(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The action is passed as buttonText and onClick instead of a button slot, so the button's
    // style and placement are left to ZenveraEmptyContent. fillMaxSize follows the caller's
    // modifier, so the caller's size or padding applies first.
    ZenveraEmptyContent(
        iconState = ZenveraEmptyIconState.PainterEmptyIcon(
            painter = painterResource(R.drawable.empty_leaflet_compare_registered_items),
            iconSize = DpSize(100.dp, 100.dp),
        ),
        title = stringResource(R.string.empty_leaflet_compare_registered_items_title),
        message = stringResource(R.string.empty_leaflet_compare_registered_items_description),
        buttonText = stringResource(R.string.empty_leaflet_compare_registered_items_button),
        onClick = onClick,
        modifier = modifier.fillMaxSize()
    )
}
