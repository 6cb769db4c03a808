/*
 * Holds two composable lambdas as properties of a singleton object. The first draws a gray 42dp
 * square. The second draws a full-width column on the theme's background colour that stacks three
 * ZenveraCoachMark calls. The column hands the square to the third coach mark through its image
 * parameter. The column lambda reads imagePlaceholder only when it is invoked, so the order of the
 * two properties does not affect it.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsZenveraCoachMark {
    // Placeholder square used as the coach mark image in the preview
    val imagePlaceholder: @Composable () -> Unit =
        @Composable {
            // The gray background is what makes the 42dp box visible, because the Box has no
            // content of its own.
            Box(
                modifier =
                    Modifier
                        .size(42.dp)
                        .background(Color.Gray),
            )
        }

    /**
     * All three coach marks use a Bottom arrow with offsetX left null. They differ in colour
     * option, width and image: the middle one takes fillMaxWidth, and the other two take 12dp
     * padding on every side.
     */
    val coachMarkPreview: @Composable () -> Unit =
        @Composable {
            // Top arrangement and Start alignment place any child narrower than the column at its
            // left edge, one below another.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colors.background,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Hug Contents
                ZenveraCoachMark(
                    text = "Hug contents",
                    direction = ZenveraCoachMarkArrowDirection.Bottom(),
                    colorOption = ZenveraCoachMarkColorOption.White,
                    modifier =
                        Modifier
                            .padding(
                                12.dp,
                            ),
                )
                // Occupy max width
                ZenveraCoachMark(
                    text =
                        "wMaxWidth wMaxWidth wMaxWidth wMaxWidth wMaxWidth wMaxWidth",
                    direction = ZenveraCoachMarkArrowDirection.Bottom(),
                    colorOption = ZenveraCoachMarkColorOption.Black,
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                )
                // With Image
                ZenveraCoachMark(
                    text =
                        "wImage wImage wImage wImage wImage wImage wImage wImage wImage wImage",
                    direction = ZenveraCoachMarkArrowDirection.Bottom(),
                    colorOption = ZenveraCoachMarkColorOption.Black,
                    modifier =
                        Modifier
                            .padding(
                                12.dp,
                            ),
                    image = imagePlaceholder,
                )
            }
        }
}
