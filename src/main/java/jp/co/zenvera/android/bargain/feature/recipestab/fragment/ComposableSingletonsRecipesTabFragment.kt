/*
 * Holds one shared composable lambda that draws the recipes tab drawable, with a string resource
 * as its content description. The getter hands every caller that same lambda instance.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.feature.recipestab.R

internal object ComposableSingletonsRecipesTabFragmentKt {
    private val recipesTabImage: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.recipesTabDrawable),
            stringResource(R.string.recipesTabString1),
        )
    }

    fun getRecipesTabImage(): @Composable () -> Unit = recipesTabImage
}
