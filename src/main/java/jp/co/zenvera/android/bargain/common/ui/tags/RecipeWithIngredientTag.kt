/*
 * Draws a square, cropped recipe image with up to two ingredient-name overlays, a bookmark button
 * overlapping its lower edge, and a two-line caption underneath, all placed in one
 * ConstraintLayout. The image is the anchor for every other element: the first tag hangs from its
 * top-right, the second tag sits above the button, and the caption starts below the image and ends
 * before the button. Tag taps report the recipe id with that tag's ingredient id, and the button
 * reports the current bookmark state. isHighlighted removes the image's corner rounding and
 * indents the caption by 12dp.
 */
package jp.co.zenvera.android.bargain.common.ui.tags

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMemoButtonSize
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.AddMyRecipeButton
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 画像の四角ボックス
 */
@Composable
fun RecipeWithIngredientTag(
    recipeId: Long,
    isHighlighted: Boolean = false,
    imageUrl: String?,
    firstTag: RecipeIngredientTag?,
    secondTag: RecipeIngredientTag?,
    catchphrase: String,
    textColor: Color,
    isAddMemoEnabled: Boolean,
    onImpIngredientTag: () -> Unit,
    onClickIngredientTag: (Long, Long) -> Unit,
    onClickAddMemo: (Boolean) -> Unit,
) {
    // Coil's ImageRequest.Builder needs a Context, so it is read once here from the composition.
    val context = LocalContext.current

    ConstraintLayout {
        // All five references are created up front even when a tag is null, and a missing tag's
        // reference is then never constrained.
        val (image, firstTagRef, secondTagRef, addMemoButtonRef, text) = createRefs()

        // The same black ColorDrawable serves as placeholder and error, so a loading image and a
        // failed one look the same.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(if (isHighlighted) 0.dp else 4.dp))
                .aspectRatio(1f)
                .constrainAs(image) {},
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .placeholder(ColorDrawable(ZenveraColor.black.toArgb()))
                .error(ColorDrawable(ZenveraColor.black.toArgb()))
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        firstTag?.let {
            RecipeOverlayLink(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(firstTagRef) {
                        // The padding comes before constrainAs, so the tag's visible right edge
                        // ends up 20dp inside the image's right edge, 40dp below its top.
                        top.linkTo(anchor = image.top, margin = 40.dp)
                        end.linkTo(anchor = image.end)
                    },
                name = it.name,
                onImp = { onImpIngredientTag() },
                onClick = { onClickIngredientTag(recipeId, it.ingredientId) },
            )
        }

        secondTag?.let {
            RecipeOverlayLink(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(secondTagRef) {
                        // Anchored to the button rather than the image, so moving the button also
                        // moves this tag; it sits 12dp above the button's top.
                        bottom.linkTo(anchor = addMemoButtonRef.top, margin = 12.dp)
                        start.linkTo(anchor = image.start)
                    },
                name = it.name,
                onImp = { onImpIngredientTag() },
                onClick = { onClickIngredientTag(recipeId, it.ingredientId) },
            )
        }

        AddMyRecipeButton(
            modifier = Modifier.constrainAs(addMemoButtonRef) {
                // The negative margin puts the button's bottom 28dp below the image, so the button
                // straddles the image's lower edge, 8dp in from the right.
                bottom.linkTo(anchor = image.bottom, margin = (-28).dp)
                end.linkTo(anchor = image.end, margin = 8.dp)
            },
            size = AddMemoButtonSize.LARGE,
            bookmarked = isAddMemoEnabled,
            onClick = { onClickAddMemo(isAddMemoEnabled) },
        )

        val textStyle = ZenveraTypography.C14R.copy(
            fontWeight = FontWeight.Bold,
        )

        Text(
            modifier = Modifier
                .constrainAs(text) {
                    top.linkTo(anchor = image.bottom, margin = 8.dp)
                    // With bias 0 the caption is left-aligned between the parent start and a point
                    // 12dp before the button.
                    linkTo(
                        start = parent.start,
                        end = addMemoButtonRef.start,
                        startMargin = if (isHighlighted) 12.dp else 0.dp,
                        endMargin = 12.dp,
                        bias = 0f,
                    )
                    // The width wraps short text but is capped by that span, so long text wraps
                    // there and is ellipsized after two lines.
                    width = Dimension.preferredWrapContent
                },
            text = catchphrase,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyle,
        )
    }
}
