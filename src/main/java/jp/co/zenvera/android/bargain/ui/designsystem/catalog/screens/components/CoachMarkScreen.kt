/*
 * Builds a design-system catalog screen that previews the coach mark component in four arrow
 * directions for the white and the black color options. CoachMarkScreen puts the content in a
 * Scaffold under an app bar whose back click calls the callback it is given. CoachMarkContent
 * fills a lazy list with a heading for each color, then one entry per direction.
 * CoachMarkContentItem draws three variants for each entry: text only, text around a 44 dp child,
 * and long text at full width. No state is kept; each preview depends only on the color and
 * direction passed in.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.Screen
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMark
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * The caller's modifier comes first in the chain, so the full width, background and padding added
 * inside are always applied on top of it.
 */
@Composable
internal fun CoachMarkContent(
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so it also covers the 12 dp side insets while the
    // items are drawn inside them.
    LazyColumn(modifier = modifier
        .fillMaxWidth()
        .background(ZenveraColor.backgroundColor)
        .padding(horizontal = 12.dp, vertical = 0.dp)) {

        item {
            Text(
                text = "Color: White",
                style = ZenveraTypography.title
            )
        }

        // Pairs each direction with its label. Bottom and Top are called with their default
        // arguments, while Start and End are used directly. The items call adds four list entries,
        // each with its own label and preview.
        listOf(
            ZenveraCoachMarkArrowDirection.Bottom() to "Arrow Down",
            ZenveraCoachMarkArrowDirection.Top() to "Arrow Top",
            ZenveraCoachMarkArrowDirection.Start to "Arrow Left",
            ZenveraCoachMarkArrowDirection.End to "Arrow Right"
        ).also { arrowDirections ->
            items(arrowDirections) { (direction, title) ->
                Text(
                    text = title,
                    style = ZenveraTypography.title
                )
                SpacingSize(8.dp)
                CoachMarkContentItem(
                    colorOption = ZenveraCoachMarkColorOption.White,
                    arrowDirection = direction,
                )
            }
        }

        item {
            Text(
                text = "Color: Black",
                style = ZenveraTypography.title
            )
        }

        // Holds the same four pairs as the white section, so the two color sections line up entry
        // by entry. A change to one list needs the same change here.
        listOf(
            ZenveraCoachMarkArrowDirection.Bottom() to "Arrow Down",
            ZenveraCoachMarkArrowDirection.Top() to "Arrow Top",
            ZenveraCoachMarkArrowDirection.Start to "Arrow Left",
            ZenveraCoachMarkArrowDirection.End to "Arrow Right"
        ).also { arrowDirections ->
            items(arrowDirections) { (direction, title) ->
                Text(
                    text = title,
                    style = ZenveraTypography.title
                )
                SpacingSize(8.dp)
                CoachMarkContentItem(
                    colorOption = ZenveraCoachMarkColorOption.Black,
                    arrowDirection = direction,
                )
            }
        }
    }
}

/**
 * Each call stacks three previews for one color and direction, with 12 dp between them, centered
 * horizontally.
 */
@Composable
private fun CoachMarkContentItem(
    colorOption: ZenveraCoachMarkColorOption,
    arrowDirection: ZenveraCoachMarkArrowDirection
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 120 dp height gives both compact marks the same row, so their arrows can be
        // compared. SpaceEvenly spreads the two marks across the width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            ZenveraCoachMark(
                text = "Hug contents",
                direction = arrowDirection,
                colorOption = colorOption,
            )

            // The trailing lambda fills the mark's content slot with an empty 44 dp Spacer,
            // showing how the mark sizes itself around a child.
            ZenveraCoachMark(
                text = "wImage",
                direction = arrowDirection,
                colorOption = colorOption
            ) {
                Spacer(modifier = Modifier.size(44.dp))
            }
        }

        // Long repeated text to check the layout at full width
        ZenveraCoachMark(
            text = "wMaxWidth ".repeat(10),
            direction = arrowDirection,
            colorOption = colorOption,
            modifier = Modifier.fillMaxWidth()
        )

        // This 20 dp gap separates this direction's previews from the next entry's label.
        SpacingSize(20.dp)
    }
}

@Composable
fun CoachMarkScreen(
    onBackPressed: () -> Unit,
) {
    // The app bar title is read from Screen.CoachMark, and back clicks go straight to
    // onBackPressed.
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = Screen.CoachMark.title,
                onBackClick = onBackPressed
            )
        }
    ) {
        CoachMarkContent()
    }
}
