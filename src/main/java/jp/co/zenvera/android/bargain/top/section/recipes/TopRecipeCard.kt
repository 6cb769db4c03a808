/*
 * Builds a recipe card for the top screen: a square thumbnail with a date label in its corner, and
 * the recipe name below it. TopRecipeCard passes the image URL and date strings down to
 * RecipeThumbnail, which layers DateLabel over the image. The name area always reserves two lines
 * of height, so cards with short and long names line up.
 */
package jp.co.zenvera.android.bargain.top.section.recipes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun RecipeThumbnail(
    thumbnailUrl: String?,
    day: String,
    dayOfWeek: String,
    modifier: Modifier = Modifier,
) {
  // Box stacks its children in call order with top-start alignment, so the image comes first and
  // the date label is drawn over its top-left corner.
  Box(
      modifier = modifier.fillMaxWidth(),
  ) {
    // The image is decorative, so it has no content description. The 1:1 aspect ratio makes it
    // square, and Crop fills that square by trimming any overflow.
    AsyncImage(
        model = rememberImageRequest(thumbnailUrl),
        contentDescription = null,
        modifier = Modifier.aspectRatio(1f),
        contentScale = ContentScale.Crop,
    )
    DateLabel(day = day, dayOfWeek = dayOfWeek)
  }
}

@Composable
fun DateLabel(day: String, dayOfWeek: String) {
  // Only the bottom-end corner is rounded, which fits a label tucked into the image's top-left
  // corner.
  Column(
      modifier = Modifier
          .clip(
              shape = RoundedCornerShape(
                  bottomEnd = dimensionResource(R.dimen.corner_radius),
              ),
          )
          .background(
              color = colorResource(R.color.date_label_background),
          ),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // There is no padding between the two lines, so the day number and weekday sit close together.
    // The label gets 4 dp above and below and 6 dp on each side.
    Text(
        text = day,
        modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 0.dp, top = 4.dp),
        style = ZenveraTypography.body.copy(
            fontWeight = FontWeight.Bold,
        )
    )
    Text(
        text = dayOfWeek,
        modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 4.dp, top = 0.dp),
        style = ZenveraTypography.caption
    )
  }
}

@Composable
fun TopRecipeCard(
    recipe: TopSectionContent.Recipes.TopRecipe,
    day: String,
    dayOfWeek: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
  // The clickable modifier is added to the caller's modifier, so the whole card is one tap target.
  RoundCornerCard(
      modifier = modifier.clickable(onClick = onClick),
  ) {
    Column {
      RecipeThumbnail(
          thumbnailUrl = recipe.recipe.imageUrl,
          day = day,
          dayOfWeek = dayOfWeek,
      )
      // Box makes its height the larger of its two overlapping texts, so the invisible text fixes
      // the height at two lines even when the name fits on one.
      Box(
          modifier = Modifier.padding(8.dp),
      ) {
        // Long names are cut at two lines with an ellipsis, the same two-line limit as the
        // placeholder.
        Text(
            text = recipe.recipe.name,
            style = ZenveraTypography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Invisible placeholder text that keeps this area two lines tall
        Text(
            text = "2行分の高さを確保するためのダミーテキスト".repeat(2),
            modifier = Modifier
                .alpha(0f)
                .semantics {
                  // Alpha only hides the text visually, so this also hides it from accessibility
                  // services and only the recipe name is announced.
                  invisibleToUser()
                },
            style = ZenveraTypography.body,
            maxLines = 2,
        )
      }
    }
  }
}
