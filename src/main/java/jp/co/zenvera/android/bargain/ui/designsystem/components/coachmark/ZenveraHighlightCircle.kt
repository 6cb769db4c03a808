/*
 * Shows a full-screen dialog that darkens the screen except for an oval hole and lays the
 * coach-mark content on top. The dialog's own dim is turned off, so drawDimOverlay, drawn behind
 * the Box content, is the only shading. A tap anywhere on the Box and a dismiss request from the
 * dialog both call onTap.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark

import android.view.WindowManager
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * コーチマークを表示するコンポーネント
 *
 * @param onTap タップした時、またはダイアログを閉じる時のイベント
 * @param highlightRect ハイライト円の範囲
 * @param modifier Modifier
 * @param coachMark コーチマーク先端を表示するコンポーネント
 */
@Composable
fun ZenveraHighlightCircle(
    onTap: () -> Unit,
    highlightRect: (parentSize: Size) -> Rect,
    modifier: Modifier = Modifier,
    coachMark: @Composable BoxScope.() -> Unit,
) {
    Dialog(
        onDismissRequest = onTap,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // ダイアログ表示中の背景overlayを透明にする
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        with(dialogWindowProvider) {
            window.setDimAmount(0f)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // fillMaxSize, with decorFitsSystemWindows off, makes the draw size the whole dialog
        // window, and that is the size passed to highlightRect.
        Box(
            modifier = modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Taps inside the highlighted oval also reach this detector, because the hole
                    // is only drawn and is not removed from the input area.
                    detectTapGestures(
                        onTap = { onTap() },
                    )
                }
                .drawBehind { drawDimOverlay(highlightRect, this) },
        ) {
            coachMark()
        }
    }
}

/**
 * Builds one even-odd path from the full-size rectangle plus the oval, so the area covered twice
 * stays unfilled. With size 1080x2400 and highlightRect returning (440,1000)-(640,1200), a clear
 * circle of 200px diameter is left centred at (540,1100).
 */
private fun drawDimOverlay(
    highlightRect: (Size) -> Rect,
    drawScope: DrawScope,
) = with(drawScope) {
    val pathOverlay = Path().apply {
        moveTo(0f, 0f)
        lineTo(0f, size.height)
        lineTo(size.width, size.height)
        lineTo(size.width, 0f)
        fillType = PathFillType.EvenOdd
    }

    val pathHighlightCircle = Path().apply {
        addOval(highlightRect(size))

        // Clipping the oval to the overlay rectangle keeps any part of it that lies outside the
        // canvas from counting as a filled region of its own.
        op(
            path1 = this,
            path2 = pathOverlay,
            operation = PathOperation.Intersect,
        )
    }

    // NOTE: overlayからハイライトする円の部分をくりぬく
    val pathFinal = pathOverlay.apply {
        // pathFinal is the same object as pathOverlay, changed here, so it keeps the EvenOdd fill
        // type set above.
        addPath(pathHighlightCircle)
    }

    drawPath(
        path = pathFinal,
        color = ZenveraPalette.overlay,
    )
}
