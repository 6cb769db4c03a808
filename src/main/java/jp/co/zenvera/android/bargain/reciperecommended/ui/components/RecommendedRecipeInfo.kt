/*
 * Lays out a recipe's catchphrase, name and ingredients text beside a bookmark-style button inside
 * a ConstraintLayout. The button is pinned to the top-end corner. The catchphrase and name stretch
 * from the start edge to the button's start, while the ingredients text runs on to the parent's
 * end. Each text hangs below the one before it and is cut to one or two lines with an ellipsis. A
 * tap on the button goes straight to onClickAddMemo.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMyRecipeBorderlessButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun RecommendedRecipeInfo(
    catchphrase: String,
    name: String,
    ingredientsText: String,
    isAdded: Boolean,
    onClickAddMemo: () -> Unit
) {
    // This 8dp value sets the catchphrase's top and start margins and the ingredients' end margin.
    val cellPadding = 8.dp

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // Each of the four refs is bound by exactly one constrainAs below.
        val (addMyRecipeRef, catchphraseRef, recipeNameRef, ingredientRef) = createRefs()

        AddMyRecipeBorderlessButton(
            bookmarked = isAdded,
            modifier = Modifier.constrainAs(addMyRecipeRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            onClick = onClickAddMemo
        )

        Text(
            text = catchphrase,
            modifier = Modifier
                .constrainAs(catchphraseRef) {
                    // The catchphrase starts 8dp below the top, while the button sits flush with
                    // the top.
                    top.linkTo(
                        parent.top,
                        margin = cellPadding
                    )
                    // A bias of 0 with fillToConstraints width makes the text fill the span from
                    // 8dp after the start to the button's start, aligned to the start.
                    linkTo(
                        start = parent.start,
                        end = addMyRecipeRef.start,
                        startMargin = cellPadding,
                        bias = 0f
                    )
                    width = Dimension.fillToConstraints
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.caption.copy(
                color = ZenveraPalette.tint16,
                fontWeight = FontWeight.Bold
            )
        )

        Text(
            text = name,
            modifier = Modifier
                .constrainAs(recipeNameRef) {
                    top.linkTo(
                        catchphraseRef.bottom,
                        margin = 4.dp
                    )
                    // Linking to the catchphrase's start gives the name the same 8dp inset without
                    // a margin of its own.
                    linkTo(
                        start = catchphraseRef.start,
                        end = addMyRecipeRef.start,
                        bias = 0f
                    )
                    width = Dimension.fillToConstraints
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZenveraTypography.body.copy(
                fontWeight = FontWeight.Bold
            )
        )

        Text(
            text = ingredientsText,
            modifier = Modifier
                .constrainAs(ingredientRef) {
                    // The text is tied to both the name and the parent's bottom, and a bias of 0
                    // keeps it just under the name while the parent's bottom sits below it.
                    linkTo(
                        top = recipeNameRef.bottom,
                        bottom = parent.bottom,
                        topMargin = 4.dp,
                        bias = 0f
                    )
                    // Unlike the texts above, this one ends 8dp before the parent's end, not at
                    // the button.
                    linkTo(
                        start = catchphraseRef.start,
                        end = parent.end,
                        endMargin = cellPadding,
                        bias = 0f
                    )
                    width = Dimension.fillToConstraints
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZenveraTypography.caption.copy(
                color = ZenveraColor.disabled
            )
        )
    }

}
