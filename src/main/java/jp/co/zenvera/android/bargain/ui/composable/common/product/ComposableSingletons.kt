/*
 * Defines two product preview blocks as composable lambdas, each showing a bold white caption on
 * the block background. densePreview stacks such a block in a Column above a WhiteOverlay that
 * wraps thinPreview.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Each preview is a composable lambda held as a val so it is created once; densePreview reuses
 * thinPreview instead of repeating its layout.
 */
internal object ComposableSingletons {
    // Thin preview block
    val thinPreview: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ZenveraPalette.BlockBackground),
        ) {
            // With no alignment set on the Box, the caption sits at its top-start corner.
            Text(
                text = "薄いプレビュー",
                style = ZenveraTypography.Small,
                fontWeight = FontWeight.Bold,
                color = ZenveraPalette.white
            )
        }
    }

    // Dense preview
    val densePreview: @Composable () -> Unit = {
        Column {
            // Both children request fillMaxSize inside a Column, so this box can use up all the
            // given height before the overlay is measured.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ZenveraPalette.BlockBackground),
            ) {
                Text(
                    text = "濃いプレビュー",
                    style = ZenveraTypography.Small,
                    fontWeight = FontWeight.Bold,
                    color = ZenveraPalette.white
                )
            }

            // Passing thinPreview as content draws the thin block with a half-transparent white
            // layer over it, so this child shows a faded copy.
            WhiteOverlay(
                modifier = Modifier.fillMaxSize(),
                content = thinPreview
            )
        }
    }
}
