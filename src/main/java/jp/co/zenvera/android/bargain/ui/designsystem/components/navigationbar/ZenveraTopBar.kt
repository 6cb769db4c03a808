/*
 * Wraps a Compose top bar in an Android View so that view-based layouts can use it. The view holds
 * two click callbacks and a badge flag, and passes them into ZenveraTopBarContent inside
 * ZenveraTheme whenever Content composes. Only the badge flag is Compose state, so setIsShowBadge
 * triggers a redraw, while the callbacks are plain fields that are read during composition.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.BadgedBox
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import jp.co.zenvera.android.bargain.ui.designsystem.components.badge.ZenveraDotBadge
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

class ZenveraTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These callbacks are read only when Content composes, so a new value takes effect at the next
     * recomposition; assigning one does not cause a recomposition by itself.
     */
    var onClickInformationIcon: () -> Unit = {}
    var onClickMenuIcon: () -> Unit = {}

    /**
     * It is backed by mutableStateOf, so a call to setIsShowBadge from view code recomposes
     * Content with the new flag.
     */
    private val isShowBadgeState: MutableState<Boolean> = mutableStateOf(false)

    @Composable
    override fun Content() {
        ZenveraTheme {
            ZenveraTopBarContent(
                onClickMenuIconClick = onClickMenuIcon,
                onClickInformationIconClick = onClickInformationIcon,
                isShowBadge = isShowBadgeState.value
            )
        }
    }

    /**
     * Writing the value it already holds does not recompose, because mutableStateOf ignores writes
     * of an equal value.
     */
    fun setIsShowBadge(isShow: Boolean) {
        isShowBadgeState.value = isShow
    }
}

/**
 * 上部バーの中身: 左にメニュー、右にお知らせ。isShowBadge のときお知らせに点のバッジを付ける。
 */
@Composable
fun ZenveraTopBarContent(
    onClickMenuIconClick: () -> Unit,
    onClickInformationIconClick: () -> Unit,
    isShowBadge: Boolean = false,
) {
    TopAppBar(
        backgroundColor = ZenveraPalette.white,
        contentColor = ZenveraColor.onBackgroundColor,
    ) {
        IconButton(onClick = onClickMenuIconClick, content = ComposableSingletonsZenveraTopBarKt.searchIcon)
        // This weighted spacer takes up the free width, which pushes the second button to the end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onClickInformationIconClick) {
            // The badge lambda draws ZenveraDotBadge only while isShowBadge is true; otherwise the
            // BadgedBox shows its content alone.
            BadgedBox(
                badge = { if (isShowBadge) ZenveraDotBadge() },
                content = ComposableSingletonsZenveraTopBarKt.bellIcon,
            )
        }
    }
}
