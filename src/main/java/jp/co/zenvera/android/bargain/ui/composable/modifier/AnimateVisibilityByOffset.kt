/*
 * Slides a component vertically by its own measured height to hide it, and back to its layout
 * position to show it. onSizeChanged stores the height in state, and the effect keyed on visible
 * animates an IntOffset Animatable toward the chosen target. The offset lambda reads that value at
 * placement time, so each frame moves the node without recomposing. onOffsetChanged receives every
 * intermediate value.
 */
package jp.co.zenvera.android.bargain.ui.composable.modifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset

/**
 * Offsetを使用して可視状態をアニメーションさせるModifier拡張関数
 *
 * このModifier拡張関数は、visibility パラメータに基づいて、コンポーネントを表示および非表示にするアニメーションを実行します。
 * アニメーションパラメータは`animationSpec`で制御し、コンポーネントのオフセット変更時には`onOffsetChanged`を通じて通知します。
 *
 * @param visible コンポーネントの可視状態を示すブール値
 * @param reverse オフセット位置を逆にするフラグ
 * @param animationSpec 可視化アニメーションのパラメータを指定するAnimationSpec
 * @param onOffsetChanged コンポーネントのオフセットが変更されたときに呼び出されるコールバック
 * @return アニメーションロジックが統合された新しいModifier
 */
fun Modifier.animateVisibilityByOffset(
    visible: Boolean,
    reverse: Boolean,
    animationSpec: AnimationSpec<IntOffset> = spring(stiffness = 400f),
    onOffsetChanged: (IntOffset) -> Unit = {},
): Modifier = composed {

    // アニメーション用のAnimatableをリメンバードし、IntOffset型の値を扱う
    val transitionAnimatable = remember { Animatable(IntOffset.Zero, IntOffset.VectorConverter) }

    // コンポーネントの高さを保存するための変数
    var height by remember { mutableStateOf(0) }

    // visible 変数が変更されたときにアニメーションを起動
    LaunchedEffect(visible) {
        // When visible flips mid-animation, the effect restarts and the old animateTo is
        // cancelled; the new one starts from the current value, so the motion reverses smoothly.
        transitionAnimatable.animateTo(
            // visible に基づいて目標値（オフセット）を計算
            targetValue = if (visible) {
                IntOffset(0, 0)
            } else {
                // Height is read when the effect starts. With a height of 120, reverse false gives
                // (0, 120) and reverse true gives (0, -120). Before the first measurement the
                // height is 0, so hiding leaves the offset at zero.
                IntOffset(0, height.times(if (reverse) -1 else 1))
            },
            // 指定されたアニメーション仕様でアニメーション
            animationSpec = animationSpec,
        ) {
            // アニメーション中にオフセット変更時に呼び出されるコールバック
            onOffsetChanged(transitionAnimatable.value)
        }
    }

    // Modifier.onSizeChanged を使ってコンポーネントの高さを取得し、offset 関数を使ってオフセットを適用
    this
        .onSizeChanged { size -> height = size.height }
        .offset {
            // 現在のアニメーション値に基づいて新しいオフセットを作成
            IntOffset(
                x = transitionAnimatable.value.x,
                y = transitionAnimatable.value.y,
            )
        }
}
