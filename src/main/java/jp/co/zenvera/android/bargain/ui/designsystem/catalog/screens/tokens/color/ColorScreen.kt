/*
 * Shows a catalog page of the app's color tokens inside the Zenvera theme, with an app bar whose
 * back arrow calls the caller's callback. The body is a single scrolling column: tone groups from
 * ColorDefinition, standalone white and black swatches, the indigo palette, then an "Alias"
 * section of semantic colors.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color.model.ColorDefinition
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color.model.ColorModel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar

@Composable
fun ColorScreen(onClickBackArrow: () -> Unit) {
    ZenveraTheme {
        Scaffold(
            topBar = {
                ZenveraAppBar(
                    title = "Color",
                    onBackClick = onClickBackArrow
                )
            }
        ) { paddingValues ->
            ColorContent(modifier = Modifier.padding(paddingValues))
        }
    }
}

@Composable
private fun ColorContent(modifier: Modifier = Modifier) {
    // Order matters: the Scaffold padding comes first and the background before the 12dp side
    // padding, so the background also fills those side margins; verticalScroll is last, so the
    // whole column scrolls when the sections are taller than the screen.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenveraColor.backgroundColor)
            .padding(horizontal = 12.dp)
            .verticalScroll(rememberScrollState())
    ) {
        ToneItem(name = "Primary Tone", ColorDefinition.basePaletteModels)

        ToneItem(name = "Accent Tone", ColorDefinition.secondPaletteModels)

        ToneItem(name = "Gray Tone", ColorDefinition.thirdPaletteModels)

        // White and Black appear as single swatches rather than tone groups; only White passes the
        // third argument, as true.
        ColorItem(
            "White", ColorModel(
                colorRes = R.color.l0, ZenveraPalette.white
            ), true
        )
        ColorItem(
            "Black", ColorModel(
                colorRes = R.color.G, ZenveraPalette.black
            )
        )
        ToneItem(name = "Pallete Color / Indigo", ColorDefinition.fourthPaletteModels)

        SpacingSize(size = 16.dp)

        Text(text = "Alias", style = ZenveraTypography.caption)

        // Each semantic entry is a pair of label (first) and ColorModel (second), drawn in list
        // order under the Alias caption.
        ColorDefinition.semanticColorModels.forEach {
            ColorItem(it.first, it.second)
        }
    }
}
