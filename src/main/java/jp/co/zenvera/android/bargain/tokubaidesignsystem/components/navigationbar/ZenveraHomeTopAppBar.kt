/*
 * Builds the home screen's Material 3 top app bar by filling TopAppBar's slots with shared
 * composable content and wiring the two action buttons to the caller's callbacks. No state is held
 * here. The caller owns the badge flag and both click handlers, so the bar only reflects what it
 * is given. Insets default to TopAppBarDefaults.windowInsets, and callers can pass their own to
 * change how the bar sits under the system bars.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.badge.ZenveraDotBadge
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * トクバイデザインシステムに利用するホーム画面用タイトルバー
 *
 * @param onClickInformation お知らせボタンタップ時の処理
 * @param onClickUpdateList 更新ボタンタップ時の処理
 * @param showDotBadge お知らせボタンに通知を表すバッチを表示する場合はtrue
 * @param insets インセット
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenveraHomeTopAppBar(
    onClickInformation: () -> Unit,
    onClickUpdateList: () -> Unit,
    showDotBadge: Boolean,
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
) {
    // The title slot stays empty; the logo sits in the navigation slot, with the two action
    // buttons on a ZenveraColor.highlight container.
    TopAppBar(
        title = ComposableSingletonsZenveraHomeTopAppBarKt.emptyTitle,
        navigationIcon = ComposableSingletonsZenveraHomeTopAppBarKt.logo,
        actions = {
            IconButton(
                onClick = onClickInformation,
                modifier = Modifier
                    .size(width = 48.dp, height = 56.dp)
                    .padding(end = 12.dp),
            ) {
                // Each IconButton is sized 48×56dp before the 12dp end padding is applied, so the
                // padding eats into that box and leaves 36dp of width for the icon. The flag is
                // checked inside the badge lambda, so the button and notificationIcon are composed
                // in both states and only the dot comes and goes.
                BadgedBox(badge = {
                    if (showDotBadge) {
                        // The dot uses the ZenveraColor.background token, not the highlight token
                        // that fills the bar, so it is not drawn in the container's own colour.
                        ZenveraDotBadge(
                            color = ZenveraColor.background,
                        )
                    }
                }, content = ComposableSingletonsZenveraHomeTopAppBarKt.notificationIcon)

            }
            IconButton(
                onClick = onClickUpdateList,
                modifier = Modifier
                    .size(width = 48.dp, height = 56.dp)
                    .padding(end = 12.dp),
                content = ComposableSingletonsZenveraHomeTopAppBarKt.storeIcon,
            )
        },
        windowInsets = insets,
        colors = TopAppBarDefaults.topAppBarColors(

            containerColor = ZenveraColor.highlight,
        )
    )
}
