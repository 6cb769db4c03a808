package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraSecondaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyIconState

/**
 * レシピが削除されていた際の空状態パターン。
 *
 * アイコン + タイトル + 説明 + プライマリ/セカンダリアクションを組み合わせたレイアウトです。
 *
 * @param onClickPrimary プライマリボタンのクリック時のコールバック
 * @param onClickSecondary セカンダリボタンのクリック時のコールバック
 * @param modifier 空状態コンポーネント全体に適用するModifier
 */
@Suppress("MaxLineLength")
@Composable
fun ZenveraEmptyDeletedRecipe(
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both actions go through the button slot rather than buttonText, so two buttons can be
    // stacked. Each button fills the width and is then inset 12dp per side, with a 12dp spacer
    // between them. fillMaxSize is chained after the caller's modifier, so the caller's size or
    // padding applies first and the pattern fills what is left. The icon is fixed at 100dp square.
    ZenveraEmptyContent(
        iconState = ZenveraEmptyIconState.PainterEmptyIcon(
            painter = painterResource(R.drawable.empty_deleted_recipe),
            iconSize = DpSize(100.dp, 100.dp),
        ),
        title = stringResource(R.string.empty_deleted_recipe_title),
        message = stringResource(R.string.empty_deleted_recipe_description),
        button = {
            ZenveraPrimaryButton(
                text = stringResource(R.string.empty_deleted_recipe_primary_button),
                onClick = onClickPrimary,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            ZenveraSecondaryButton(
                text = stringResource(R.string.empty_deleted_recipe_secondary_button),
                onClick = onClickSecondary,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            )
        },
        modifier = modifier.fillMaxSize()
    )
}
