package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Suppress("FunctionName")
object ComposableSingletonsLabelBadgeScreenKt1 {
    /**
     * Background comes before padding in the chain, so the colour also fills the padded area. The
     * var is nullable, so reads need a null check.
     */
    @JvmField
    public var `lambda-1`: Function3<PaddingValues, Composer, Int, Any?>? = composableLambdaInstance(
        1186301317,
        false
    ) @Composable { paddingValues: PaddingValues ->
        LabelBadgeScreenContent(
            Modifier
                .background(ZenveraColor.background)
                .padding(paddingValues)
        )
    }
}
