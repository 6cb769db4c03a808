/*
 * Renders ZenveraHomeTopAppBar with two empty lambdas and true, as a sample.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar

import androidx.compose.runtime.Composable

@Composable
fun ZenveraHomeTopAppBarSample() {
    ZenveraHomeTopAppBar({}, {}, true)
}
