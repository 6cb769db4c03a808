/*
 * Builds a catalog screen that shows label and badge components from the design system.
 * LabelBadgeScreen puts a Scaffold with a titled app bar around a body lambda and passes the back
 * tap through unchanged. LabelBadgeContent stacks three sections in a scrolling column: card
 * labels, then label chips, then dot badges, separated by 20 dp spacers. CardLabelArea and
 * DotBadgeArea have no layout container of their own, so their title, spacer and row are laid out
 * by the Column that calls them.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BadgedBox
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraPrLabel
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun LabelBadgeScreen(onClickArrowBack: () -> Unit) {
    // The Scaffold content slot receives a lambda stored on LabelBadgeScaffoldContent rather than
    // an inline block.
    Scaffold(
        topBar = {
            ZenveraAppBar("Label/Badge", onBackClick = onClickArrowBack)
        },
        content = LabelBadgeScaffoldContent.content
    )
}

@Composable
internal fun LabelBadgeContent(modifier: Modifier = Modifier) {
    // verticalScroll comes before padding, so the 12/20 dp insets sit inside the scrolled area and
    // scroll with the sections instead of staying fixed around the viewport.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 20.dp)
    ) {
        CardLabelArea()

        SpacingSize(20.dp)

        LabelsArea()

        SpacingSize(20.dp)

        DotBadgeArea()
    }
}

@Composable
private fun LabelsArea() {
    // Phrase is local to this composable. Its defaults are the secondary color with no icon and no
    // LabelViewState, so most entries only give their text.
    data class Phrase(
        val text: String,
        val color: Color = ZenveraColor.secondaryColor,
        val icon: CookpadSymbolType? = null,
        val label: LabelViewState? = null
    )

    // The list is rebuilt on every recomposition because it is not remembered. The last entry has
    // to resolve its color here because LocalContext.current can only be read during composition.
    val phrases = listOf(
        Phrase("イチオシ"),
        Phrase("タイムセール 18〜19時"),
        Phrase("お一人様3点限り"),
        Phrase("毎週水曜", ZenveraColor.primaryColor),
        Phrase("季節のおすすめ"),
        Phrase("15分", icon = CookpadSymbolType.TIMER, color = ZenveraPalette.timerLabelColor),
        Phrase(
            "state", ZenveraColor.primaryColor, label = LabelViewState(
                "{timer} 30分",
                ContextCompat.getColor(LocalContext.current, R.color.timer_label)
            )
        )
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        /**
         * chunked(3) splits the seven phrases into rows of 3, 3 and 1, and each row keeps 8 dp
         * gaps between its labels.
         */
        phrases.chunked(3).forEach { chunkedPhrases ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                chunkedPhrases.forEach {
                    // Only a phrase without a LabelViewState uses its own text, color and icon.
                    // The "state" entry goes to the LabelViewState overload, so its "state" text
                    // and primary color are not passed on.
                    if (it.label == null) {
                        ZenveraLabel(
                            color = it.color,
                            content = {
                                it.icon?.let {
                                    CookpadSymbol(
                                        type = it,
                                        size = 12.dp,
                                        color = ZenveraPalette.labelIconColor
                                    )
                                    // The 2 dp gap is added only when an icon is present, so
                                    // labels with text alone have no leading space.
                                    SpacingSize(2.dp)
                                }
                                Text(it.text)
                            }
                        )
                    } else {
                        ZenveraLabel(label = it.label)
                    }
                }
            }
        }
        /**
         * The two PR labels share one row so the default style and the white variant can be
         * compared side by side.
         */
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.padding(8.dp)
            ) {
                ZenveraPrLabel()
            }
            // background is applied before padding, so the dark fill also covers the 8 dp padding
            // around the white label.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .background(ZenveraPalette.darkBackgroundColor)
                    .padding(8.dp)
            ) {
                ZenveraPrLabel(color = Color.White)
            }
        }
    }
}

@Composable
private fun DotBadgeArea() {
    // These children go directly into the calling Column. If this section is called from another
    // layout, they will not be stacked.
    Text("Dot Badge", style = ZenveraTypography.title)
    SpacingSize(8.dp)
    Row {
        Column {
            Text(
                "Dot Badge (Primary)",
                style = ZenveraTypography.subtitle,
                color = ZenveraColor.warningColor
            )
            SpacingSize(16.dp)
            // The dot badge sits on the corner of the sample icon.
            BadgedBox(
                badge = PrimaryDotBadge.content,
                content = PrimaryDotBadgeSampleIcon.content
            )
        }
        SpacingSize(16.dp)
        Column {
            Text(
                "Dot Badge (Secondary)",
                style = ZenveraTypography.subtitle,
                color = ZenveraColor.warningColor
            )
            SpacingSize(16.dp)
            // This matches the primary sample but uses the secondary badge and icon lambdas, so
            // the two variants line up in adjacent columns.
            BadgedBox(
                badge = SecondaryDotBadge.content,
                content = SecondaryDotBadgeSampleIcon.content
            )
        }
    }
}

@Composable
private fun CardLabelArea() {
    Text("Label", style = ZenveraTypography.title)
    SpacingSize(8.dp)
    Row {
        Column {
            Text(
                "Medium Label",
                style = ZenveraTypography.subtitle,
                color = ZenveraColor.warningColor
            )
            SpacingSize(4.dp)
            // Each sample card has a fixed size of 120 by 80 dp with a 1 dp onSurface border, so
            // the medium and small labels are shown in equal frames.
            Card(
                border = BorderStroke(1.dp, ZenveraColor.onSurfaceColor),
                modifier = Modifier.size(120.dp, 80.dp),
                content = MediumLabelCardContent.content
            )
        }
        SpacingSize(20.dp)
        Column {
            Text(
                "Small Label",
                style = ZenveraTypography.subtitle,
                color = ZenveraColor.warningColor
            )
            SpacingSize(4.dp)
            // This card uses the same size and border as the medium card, and only its content
            // lambda differs.
            Card(
                border = BorderStroke(1.dp, ZenveraColor.onSurfaceColor),
                modifier = Modifier.size(120.dp, 80.dp),
                content = SmallLabelCardContent.content
            )
        }
    }
}
