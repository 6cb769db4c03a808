/*
 * Shows a collapsible section: a tappable header with a title, the item count and a chevron,
 * followed by an animated list of item rows. The parent owns the expanded flag, so tapping the
 * header only calls onClick. The visible state changes when the parent passes a new value. Each
 * item row forwards its own tap through onClickWatchItem with that item's state.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states.WatchItemState
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import androidx.compose.ui.res.stringResource

/**
 * レギュラー商品の節だけを出す行
 *
 * @param expanded 展開しているかのフラグ
 * @param watchItems レギュラー商品リスト情報
 * @param onClick 行をタップした時のコールバック
 * @param onClickWatchItem 商品行をタップした時のコールバック
 * @param modifier ModifierParameter
 */
@Composable
internal fun RegularWatchItemsRow(
    expanded: Boolean,
    watchItems: List<WatchItemState>,
    onClick: () -> Unit,
    onClickWatchItem: (WatchItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An up arrow marks the open state and a down arrow the closed one, so the icon always
    // reflects the expanded value the caller passes in.
    val chevron = if (expanded) CookpadSymbolType.ARROW_UP
    else CookpadSymbolType.ARROW_DOWN

    Column(modifier = modifier) {
        // The whole header row is the tap target, padding included, because clickable comes before
        // padding in the modifier chain.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.registerString13),
                style = ZenveraTypography.bg_b2,
            )
            // Takes up the leftover width, pushing the count, chevron and trailing gap to the
            // right edge while the title stays on the left.
            Spacer(Modifier.weight(1f))
            // The list size is formatted into the string resource. An empty list still shows the
            // header, with a count of 0.
            Text(
                text = stringResource(R.string.registerString16, watchItems.size),
                style = ZenveraTypography.bg_b3.copy(color = ZenveraColor.warningColor),
            )
            Spacer(Modifier.width(16.dp))
            CookpadSymbol(
                type = chevron,
                size = 20.dp,
                color = ZenveraPalette.secondary,
            )
            // Keeps the chevron 8dp from the row's right padding.
            Spacer(Modifier.width(8.dp))
        }

        // 商品詳細アイテム（展開状態でのみ表示）
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column {
                // Items render in list order with no lazy loading, so every row is composed while
                // the section is open. An empty list yields an empty column.
                for (item in watchItems) {
                    WatchItemRow(
                        state = item,
                        onClickWatchItem = onClickWatchItem,
                    )
                }
            }
        }
    }
}
