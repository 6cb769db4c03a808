/*
 * Holds one prebuilt composable lambda that draws ZenveraEmptyContent with a CLIP symbol, fixed
 * texts and a full-size layout, so every use shares the same instance.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

internal object ComposableSingletons {
    internal object ZenveraEmptyContentKt {

        /**
         * Its onClick is empty, so the button is drawn but tapping it has no effect.
         */
        val emptyContentLambda: @Composable (() -> Unit) = {
            ZenveraEmptyContent(
                iconState = ZenveraEmptyIconState.CookpadSymbolEmptyIcon(
                    cookpadSymbolType = CookpadSymbolType.CLIP
                ),
                title = "買い物メモがありません",
                message = "買い物メモを活用して\n計画的なお買い物をしよう！",
                buttonText = "メモを追加する",
                onClick = {},
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
