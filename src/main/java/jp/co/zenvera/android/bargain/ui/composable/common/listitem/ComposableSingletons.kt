package jp.co.zenvera.android.bargain.ui.composable.common.listitem

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

internal object ComposableSingletons {
    /**
     * Fixed sample row for previews. take(10) keeps at most 10 chars, so the 7- and 6-char names
     * pass unchanged. onMove ignores moves, so dragging reorders nothing.
     */
    val shopRowPreview: @Composable () -> Unit = {
        ShopReorderableCheckboxListRow(
            isEditable = true,
            shopName = "サンプルストア".take(10),
            categoryName = "テスト駅前店".take(10),
            shopAvatarState = ZenveraAvatarState(
                null,
                "サンプルストア",
                ZenveraAvatarState.Sizes.SIZE_48,
            ),
            dragDropState = rememberReorderableLazyListState(onMove = { _, _ -> }),
            isChecked = true,
            onCheckedChange = {},
        )
    }
}
