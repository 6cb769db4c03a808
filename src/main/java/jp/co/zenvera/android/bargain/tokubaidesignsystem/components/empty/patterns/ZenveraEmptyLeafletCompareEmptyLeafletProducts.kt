package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyIconState

/**
 * 対象商品がない際の空状態パターン。
 *
 * アイコン + タイトル + 説明 + セカンダリアクションを組み合わせたレイアウトです。
 *
 * @param onClick ボタンのクリック時のコールバック
 * @param modifier 空状態コンポーネント全体に適用するModifier
 */
@Composable
fun ZenveraEmptyLeafletCompareEmptyLeafletProducts(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The action is an outlined button in the button slot that fills the width and is then inset
    // 12dp per side. Its label comes from the common res R, while the other strings come from the
    // design system's R. No fillMaxSize is added, so the caller's modifier decides the size.
    ZenveraEmptyContent(
        iconState = ZenveraEmptyIconState.PainterEmptyIcon(
            painter = painterResource(R.drawable.empty_leaflet_compare_products),
            iconSize = DpSize(100.dp, 100.dp),
        ),
        title = stringResource(R.string.empty_leaflet_compare_products_title),
        message = stringResource(R.string.empty_leaflet_compare_products_description),
        button = {
            ZenveraOutlinedButton(
                text = stringResource(jp.co.zenvera.android.bargain.common.res.R.string.empty_leaflet_compare_products_button),
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            )
        },
        modifier = modifier
    )
}
