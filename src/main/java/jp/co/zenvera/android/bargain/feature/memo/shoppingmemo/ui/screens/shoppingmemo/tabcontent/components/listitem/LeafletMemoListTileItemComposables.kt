package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

import org.threeten.bp.LocalDateTime

/**
 * Same layout as the list-item preview, but it draws LeafletMemoListTileItem: first the sample
 * made from null with true, then the b0(1L) sample with false.
 */
val leafletMemoListTileItemLambda: (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
    if ((changed and 0x3) == 2 && composer.b()) {
        // The body is skipped only when the low two bits of changed equal 2 and composer.b() is
        // true. For example, changed 2 gives 2 and 3 = 2.
        composer.k()
    } else {
        if (ComposerKt.K()) {
            ComposerKt.W(-1257198153, changed, -1,
                "jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.ComposableSingletons${"$"}LeafletMemoListTileItemKt.lambda-1.<anonymous> (LeafletMemoListTileItem.kt:132)")
        }
        composer.K(-483455358)
        val modifier = Modifier.Companion
        val alignment = Alignment.Companion.k()
        val measurePolicy = ColumnKt.a(Arrangement.h(), alignment, composer, 0)
        composer.K(-1323940314)
        val currentCompositeKeyHash = ComposablesKt.a(composer, 0)
        val currentCompositionLocalMap = composer.d()
        val companion = ComposeUiNode.Companion
        val nodeFactory = companion.a()
        val materializedContent = LayoutKt.d(modifier)
        if (composer.y() == null) {
            ComposablesKt.c()
        }
        composer.i()
        if (composer.w()) {
            composer.S(nodeFactory)
        } else {
            composer.e()
        }
        val nodeComposer = Updater.a(composer)
        Updater.e(nodeComposer, measurePolicy, companion.e())
        Updater.e(nodeComposer, currentCompositionLocalMap, companion.g())
        val setCompositeKeyHash = companion.b()
        // The key hash is written on a w() pass or when the stored value has changed. An equal
        // hash skips both calls.
        if (nodeComposer.w() || nodeComposer.L() != currentCompositeKeyHash) {
            nodeComposer.E(currentCompositeKeyHash)
            nodeComposer.c(currentCompositeKeyHash, setCompositeKeyHash)
        }
        materializedContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
        composer.K(2058660585)
        val columnScopeInstance = ColumnScopeInstance
        val leafletMemo = LeafletMemo.createSample(null)
        composer.K(85662419)
        // A no-op lambda is created only when L() returns Composer.Companion.a(). Otherwise the
        // stored one is reused and cast back below.
        var rememberedMemoCallback = composer.L()
        if (rememberedMemoCallback == Composer.Companion.a()) {
            rememberedMemoCallback = { _: LeafletMemo -> }
            composer.E(rememberedMemoCallback)
        }
        val memoCallback = rememberedMemoCallback as (LeafletMemo) -> Unit
        composer.W()
        composer.K(85663603)
        var rememberedFlagCallback = composer.L()
        if (rememberedFlagCallback == Composer.Companion.a()) {
            rememberedFlagCallback = { _: Boolean -> }
            composer.E(rememberedFlagCallback)
        }
        composer.W()
        LeafletMemoListTileItem(
            true,
            leafletMemo,
            memoCallback,
            rememberedFlagCallback as (Boolean) -> Unit,
            null,
            composer,
            3462,
            16
        )
        val leafletMemo2 = LeafletMemo.createSample(LocalDateTime.now().b0(1L))
        composer.K(85673107)
        var rememberedPastMemoCallback = composer.L()
        if (rememberedPastMemoCallback == Composer.Companion.a()) {
            rememberedPastMemoCallback = { _: LeafletMemo -> }
            composer.E(rememberedPastMemoCallback)
        }
        val pastMemoCallback = rememberedPastMemoCallback as (LeafletMemo) -> Unit
        composer.W()
        composer.K(85674291)
        var rememberedPastFlagCallback = composer.L()
        if (rememberedPastFlagCallback == Composer.Companion.a()) {
            rememberedPastFlagCallback = { _: Boolean -> }
            composer.E(rememberedPastFlagCallback)
        }
        composer.W()
        // Takes the same trailing arguments as the first call. Only the flag, the sample and the
        // callbacks differ.
        LeafletMemoListTileItem(
            false,
            leafletMemo2,
            pastMemoCallback,
            rememberedPastFlagCallback as (Boolean) -> Unit,
            null,
            composer,
            3462,
            16
        )
        // Closes the groups opened with 2058660585, -1323940314 and -483455358, innermost first,
        // with g() between the first two. Every K above needs its W.
        composer.W()
        composer.g()
        composer.W()
        composer.W()
        if (ComposerKt.K()) {
            ComposerKt.V()
        }
    }
}

// Holds the composable lambda instance built from the lambda above.
object `ComposableSingletons$LeafletMemoListTileItemKt` {
    /**
     * This uses the same key, -1257198153, as the trace call inside the lambda.
     */
    @JvmField
    var lambda1: Function2<*, *, *> = ComposableLambdaKt.c(-1257198153, false,
        leafletMemoListTileItemLambda)
}
