package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

val textMemoListEditItemLambda1: (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
    if ((changed and 0x3) == 2 && composer.b()) {
        composer.k()
    } else {
        if (ComposerKt.K()) {
            ComposerKt.W(-1118284621, changed, -1,
                "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ComposableSingletons${"$"}TextMemoListEditItemKt.lambda-1.<anonymous> (TextMemoListEditItem.kt:101)")
        }
        // Same divider call as the ProductMemoListItem singleton: a modifier built with 10 dp, 1
        // dp, and white.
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

val textMemoListEditItemLambda2: ((Composer, Int) -> Unit, Composer, Int) -> Unit =
    { innerTextField: (Composer, Int) -> Unit, composer: Composer, changedParam: Int ->
        var changed = changedParam
        if ((changed and 6) == 0) {
            // When neither of the bits in 6 is set, adds 4 if composer.N(innerTextField) is true
            // and 2 otherwise. For example, changed 0 becomes 4 or 2.
            changed = changed or if (composer.N(innerTextField)) 4 else 2
        }
        if ((changed and 0x13) == 18 && composer.b()) {
            // Skipped only when (changed and 0x13) equals 18 and composer.b() is true. For
            // example, changed 0x12 passes the mask, but 0x14 does not.
            composer.k()
        } else {
            if (ComposerKt.K()) {
                ComposerKt.W(268030099, changed, -1,
                    "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ComposableSingletons${"$"}TextMemoListEditItemKt.lambda-2.<anonymous> (TextMemoListEditItem.kt:134)")
            }
            // Masking with 0xe passes only the bits for innerTextField on. For example, 0x16
            // becomes 0x6.
            innerTextField.invoke(composer, changed and 0xe)
            if (ComposerKt.K()) {
                ComposerKt.V()
            }
        }
    }

// Holds the composable lambda instances built from the lambdas above.
object `ComposableSingletons$TextMemoListEditItemKt` {
    @JvmField
    var lambda1: Function2<*, *, *> = ComposableLambdaKt.c(-1118284621, false,
        textMemoListEditItemLambda1)

    /**
     * lambda2 takes three arguments, the inner field first, so it is typed as Function3.
     */
    @JvmField
    var lambda2: Function3<*, *, *, *> = ComposableLambdaKt.c(268030099, false, textMemoListEditItemLambda2)

    fun getLambda1(): Function2<*, *, *> = lambda1

    fun getLambda2(): Function3<*, *, *, *> = lambda2
}
