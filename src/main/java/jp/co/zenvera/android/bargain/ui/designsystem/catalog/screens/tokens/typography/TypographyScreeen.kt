/*
 * Shows a catalog screen that previews six ZenveraTypography text styles, from xxl down to xs.
 * TypographyScreen puts an app bar whose back action runs the given callback in a Scaffold, and
 * hands the scaffold padding to TypographyContent. That lists the styles in a vertically scrolling
 * column, and each style becomes a row with a short label and a sample sentence, both drawn in
 * that style.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.typography

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun TypographyScreen(onClickBackArrow: () -> Unit) {
    Scaffold(topBar = {
        ZenveraAppBar(title = Screen.Typography.title, onBackClick = onClickBackArrow)
    }, content = { paddingValues ->
        TypographyContent(Modifier.padding(paddingValues))
    })
}

@Composable
private fun TypographyContent(modifier: Modifier = Modifier) {
    // remember keeps one list across recompositions, and the list's order sets the order of the
    // rows on screen.
    val displays = remember {
        listOf(
            ZenveraTypography.xxl,
            ZenveraTypography.xl,
            ZenveraTypography.lg,
            ZenveraTypography.md,
            ZenveraTypography.sm,
            ZenveraTypography.xs,
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(12.dp)
            .verticalScroll(rememberScrollState())
    ) {
        displays.forEach { TypographyDisplayRow(it) }
    }
}

@Composable
private fun TypographyDisplayRow(
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    text: String = "Example Design System / サンプルデザインシステム",
) {
    // Label shown next to the sample, derived from the style's size token
    val sampleText = when (textStyle) {
        // Styles are matched by equality against the six tokens, so any other TextStyle passed in
        // throws during composition.
        ZenveraTypography.xxl -> "xxl"
        ZenveraTypography.xl -> "xl"
        ZenveraTypography.lg -> "lg"
        ZenveraTypography.md -> "md"
        ZenveraTypography.sm -> "sm"
        ZenveraTypography.xs -> "xs"
        else -> throw Exception("invalid typography")
    }

    Row(
        modifier = modifier.padding(12.dp),
    ) {
        // The fixed 50dp width keeps every sample starting at the same x-position, even though
        // each label is drawn at its own size.
        Text(
            text = sampleText,
            modifier = Modifier.width(50.dp),
            style = textStyle,
        )
        // Inside horizontalScroll the sample gets unbounded width, so a long line at a large size
        // stays on one line and scrolls sideways.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
        ) {
            Text(text = text, style = textStyle)
        }
    }
}
