/*
 * Feeds every ZenveraEmptyContentType constant, in declaration order, to the Compose preview so
 * one preview renders per type; the suppression silences the deprecated enum's warning.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.empty

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

@Suppress("DEPRECATION")
internal class EmptyContentPreviewParameterProvider : PreviewParameterProvider<ZenveraEmptyContentType> {
    override val values: Sequence<ZenveraEmptyContentType> = ZenveraEmptyContentType.values().asSequence()
}
