/*
 * Supplies a column-scoped composable lambda that shows the circular progress indicator, so it can
 * sit inside a Column.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraCircularProgressIndicator

internal val loadingScreenIndicator: @Composable ColumnScope.() -> Unit = {
    ZenveraCircularProgressIndicator()
}
