/*
 * Renders the maintenance dialog in the preview once for each state the parameter provider
 * supplies.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.error.maintenance

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

private class PreviewMaintenanceDialogContent {

    /**
     * The all-null entry shows every resource fallback at once; the filled entry shows given texts
     * passed through the combined message format.
     */
    class Param : CollectionPreviewParameterProvider<MaintenanceDialogState>(
        listOf(
            MaintenanceDialogState(
                title = null,
                message = null,
                schedule = null,
            ),
            MaintenanceDialogState(
                title = "タイトル",
                message = "メッセージ",
                schedule = "スケジュール",
            )
        )
    )

    @Composable
    @Preview(
        name = "Default",
        showBackground = true,
        showSystemUi = true,
    )
    fun Default(
        @PreviewParameter(Param::class) param: MaintenanceDialogState
    ) {
        MaintenanceDialog(state = param)
    }
}
