/*
 * Sample content for a checked, reorderable shop row; its reorder state is remembered in
 * composition and the move callback does nothing, so dragging changes no data.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

/**
 * Chain and shop names are repeated ten times to give long strings, while the avatar keeps the
 * single chain name at size 48.
 */
private val contentLambda: @Composable () -> Unit = {
    ShopReorderableCheckboxListRow(
        reorderableState = rememberReorderableLazyListState(onMove = { _, _ -> }),
        chainName = "サンプルマート".repeat(10),
        shopName = "駅前店".repeat(10),
        isReorderable = true,
        avatarState = ZenveraAvatarState(
            null,
            chainName = "サンプルマート",
            sizes = ZenveraAvatarState.Sizes.SIZE_48,
        ),
        checked = true,
        onCheckedChange = {},
    )
}
