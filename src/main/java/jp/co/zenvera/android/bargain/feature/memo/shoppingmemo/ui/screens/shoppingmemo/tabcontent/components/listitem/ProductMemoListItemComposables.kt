package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

val productMemoListItemLambda: (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
    if ((changed and 0x3) == 2 && composer.b()) {
        composer.k()
    } else {
        if (ComposerKt.K()) {
            ComposerKt.W(-571755849, changed, -1,
                "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ComposableSingletons${"$"}ProductMemoListItemKt.lambda-1.<anonymous> (ProductMemoListItem.kt:106)")
        }
        // Draws a white divider from a modifier built with 10 dp and a second argument of 1 dp.
        // The lambda1 in the TextMemoListEditItem singletons has the same call, so changing one
        // does not change the other.
        DividerKt.a(
            SizeKt.y(Modifier.Companion, Dp.l(10f)),
            Dp.l(1f),
            ZenveraPalette.INSTANCE.getWhite(),
            composer,
            54,
            0
        )
        if (ComposerKt.K()) {
            ComposerKt.V()
        }
    }
}

// Holds the composable lambda instance built from the lambda above.
object `ComposableSingletons$ProductMemoListItemKt` {
    @JvmField
    var lambda1: Function2<*, *, *> = ComposableLambdaKt.c(-571755849, false, productMemoListItemLambda)

    /**
     * lambda1 is a var, so this returns whatever value it holds at call time.
     */
    fun getLambda1(): Function2<*, *, *> = lambda1
}
