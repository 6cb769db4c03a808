/*
 * Holds one preview lambda that renders WithIconText with a fixed literal string and the INFORM
 * symbol, so the preview needs no string resources.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.recipecard

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

internal object ComposableSingletonsWithIconTextKt {
    val preview: @Composable () -> Unit = {
        WithIconText(
            "\u3053\u306e\u30ec\u30b7\u30d4\u304c\u597d\u307f\u3067\u306f\u306a\u3044",
            CookpadSymbolType.INFORM,
        )
    }
}
