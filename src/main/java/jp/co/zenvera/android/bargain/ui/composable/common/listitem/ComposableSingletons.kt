/*
 * Stores one composable lambda that draws a checked shop row with a reorder handle and a size-48
 * avatar, using sample names capped at ten characters and callbacks that do nothing.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.listitem

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

internal object ComposableSingletons {
    /**
     * Must be invoked inside composition, since the row remembers its reorder state; dropped moves
     * are ignored.
     */
    val shopRowPreview: @Composable () -> Unit = {
        ShopReorderableCheckboxListRow(
            showsReorderHandle = true,
            chainName = "サンプルストア".take(10),
            shopName = "テスト駅前店".take(10),
            avatarState = ZenveraAvatarState(
                null,
                "サンプルストア",
                ZenveraAvatarState.Sizes.SIZE_48,
            ),
            reorderableState = rememberReorderableLazyListState(onMove = { _, _ -> }),
            checked = true,
            onCheckedChange = {},
        )
    }
}
