/*
 * Keeps two composable lambdas that render DialogContent, one with caller-supplied padding and one
 * without, created once and handed out by getters.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object DialogScreenComposables {
    /**
     * Turns the received PaddingValues into a padding modifier on DialogContent.
     */
    private val paddedContentLambda: @Composable (PaddingValues) -> Unit =
        { paddingValues ->
            DialogContent(Modifier.padding(paddingValues))
        }

    private val contentLambda: @Composable () -> Unit =
        {
            DialogContent()
        }

    /**
     * Both getters return the same stored lambda instance on every call.
     */
    fun getPaddedContentLambda(): @Composable (PaddingValues) -> Unit = paddedContentLambda
    fun getContentLambda(): @Composable () -> Unit = contentLambda
}
