/*
 * Draws a square recipe image with up to two ingredient tags laid over it, a my-recipe button that
 * overlaps the image's bottom edge, and a catchphrase below the image. ConstraintLayout places
 * every element relative to the image, or to the button. Tag clicks report the recipe ID together
 * with that tag's ingredientId. The button click passes the current bookmark state, so the caller
 * decides which way to toggle.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.recipe

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.ui.composable.common.memo.AddMemoButtonSize
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * レシピの画像に商品をタグ付けした画像
 *
 * @param recipeId レシピのID
 * @param imageUrl レシピ画像URL
 * @param firstTag 1つ目のタグ
 * @param secondTag 2つ目のタグ
 * @param catchphraseColor キャッチフレーズの文字色
 * @param onImpIngredientTag タグのインプレッション通知
 * @param onClickIngredientTag タグのクリック通知
 * @param onClickAddMemo マイレシピ追加ボタンのクリック通知
 */
@Composable
fun RecipeWithIngredientTag(
    recipeId: Long,
    isSquare: Boolean = false,
    imageUrl: String?,
    firstTag: RecipeIngredientTag?,
    secondTag: RecipeIngredientTag?,
    catchphrase: String,
    catchphraseColor: Color,
    isAddedToMyRecipe: Boolean,
    onImpIngredientTag: () -> Unit,
    onClickIngredientTag: (Long, Long) -> Unit,
    onClickAddMemo: (Boolean) -> Unit,
) {
    ConstraintLayout {
        // All five references are created on every call, and a reference whose tag is null is
        // simply never constrained.
        val (img, tagDrop1, tagDrop2, addMyRecipeButton, catchPhrase) = createRefs()

        // Applying aspectRatio(1f) after fillMaxWidth makes the height equal the full width, and
        // the corner radius drops to zero when isSquare is true.
        AsyncImage(
            model = rememberImageRequest(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(if (isSquare) 0.dp else 4.dp))
                .aspectRatio(1f)
                .constrainAs(img) {},
            contentScale = ContentScale.Crop,
        )

        // 1つ目の商品タグ
        firstTag?.let {
            // Padding comes before constrainAs, so the tag is anchored 40dp below the image top
            // and ends 20dp in from the image's right edge.
            RecipeOverlayLink(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(tagDrop1) {
                        top.linkTo(img.top, 40.dp)
                        end.linkTo(img.end)
                    },
                name = it.name,
                onImp = { onImpIngredientTag() },
                onClick = { onClickIngredientTag(recipeId, it.ingredientId) },
            )
        }

        // 2つ目の商品タグ
        secondTag?.let {
            RecipeOverlayLink(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .constrainAs(tagDrop2) {
                        // This tag hangs off the button's top rather than the image's bottom, so
                        // it stays 12dp above the button and 20dp in from the image's left edge.
                        bottom.linkTo(addMyRecipeButton.top, 12.dp)
                        start.linkTo(img.start)
                    },
                name = it.name,
                onImp = { onImpIngredientTag() },
                onClick = { onClickIngredientTag(recipeId, it.ingredientId) },
            )
        }

        AddMyRecipeButton(
            size = AddMemoButtonSize.LARGE,
            isBookmarked = isAddedToMyRecipe,
            modifier = Modifier.constrainAs(addMyRecipeButton) {
                // A margin of -28dp pushes the button's bottom 28dp below the image, so the button
                // straddles the image's lower edge.
                bottom.linkTo(img.bottom, (-28).dp)
                end.linkTo(img.end, 8.dp)
            },
            onClick = {
                onClickAddMemo(isAddedToMyRecipe)
            }
        )

        // The text spans from the parent's start to 12dp before the button, plus a 12dp start
        // margin when isSquare is true. Bias 0 keeps it left-aligned.
        Text(
            modifier = Modifier.constrainAs(catchPhrase) {
                top.linkTo(img.bottom, 8.dp)
                linkTo(
                    start = parent.start,
                    end = addMyRecipeButton.start,
                    startMargin = if (isSquare) 12.dp else 0.dp,
                    endMargin = 12.dp,
                    bias = 0f,
                )
                // With fillToConstraints the text width is exactly that span, so text past two
                // lines is ellipsized instead of running under the button.
                width = Dimension.fillToConstraints
            },
            text = catchphrase,
            color = catchphraseColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZenveraTypography.catchphrase.copy(fontWeight = FontWeight.Bold)
        )
    }
}
