package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda is created once when this object initialises, so every caller reuses that single
 * instance.
 */
object ComposableSingletonsFormInputsScreenKt {
    public val `lambda-1`: Function3<PaddingValues, Composer, Int, Any?> = composableLambdaInstance(
        -850577655,
        false
    ) @Composable { paddingValues: PaddingValues ->
        renderPaddedContent(paddingValues)
    }

    /**
     * Takes no padding, unlike lambda-1.
     */
    public val `lambda-2`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1885217064,
        false
    ) @Composable {
        renderRandomValueContent()
    }
}
