/*
 * Shows the empty state for a memo that has no target shops: a 100dp square shop icon, a title, a
 * description and one action button, all passed to ZenveraEmptyContent for layout.
 */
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
 * メモに対象店舗がない場合の空状態パターン。
 *
 * アイコン + タイトル + 説明 + アクションボタンを組み合わせたレイアウトです。
 *
 * @param onClick ボタンのクリック時のコールバック
 * @param modifier 空状態コンポーネント全体に適用するModifier
 */
@Suppress("MaxLineLength")
@Composable
fun ZenveraEmptyMemoNoShops(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon drawable comes from the common res R, while the title, description and label come
    // from the design system's R. The button is given as a label and callback rather than a slot,
    // so ZenveraEmptyContent draws and places it. The caller's modifier is applied before
    // fillMaxSize.
    ZenveraEmptyContent(
        iconState = ZenveraEmptyIconState.PainterEmptyIcon(
            painter = painterResource(jp.co.zenvera.android.bargain.common.res.R.drawable.empty_shops),
            iconSize = DpSize(100.dp, 100.dp),
        ),
        title = stringResource(R.string.empty_memo_no_shops_title),
        message = stringResource(R.string.empty_memo_no_shops_description),
        buttonText = stringResource(R.string.empty_memo_no_shops_button),
        onClick = onClick,
        modifier = modifier.fillMaxSize()
    )
}
