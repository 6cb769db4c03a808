/*
 * Renders a horizontally scrolling row of recipe cards from the view model's items, each sized to
 * a fraction of the screen width, followed by one read-more entry wired to the view model's click
 * handler.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoptop.item.recipe.ShopTopRecipeViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes.rowitems.ShopTopRecipeItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes.rowitems.ShopTopRecipeReadMoreListItem

@Composable
fun RecipesItem(viewModel: ShopTopRecipeViewModel) {
  val itemWidthFraction = 0.4
  val screenWidthDp = LocalConfiguration.current.screenWidthDp
  // Uses the full screen width, not the padded row width; for a 360dp screen this is 360 * 0.4 =
  // 144dp per card.
  val cardWidthDp = screenWidthDp * itemWidthFraction

  LazyRow(
    contentPadding = PaddingValues(horizontal = 12.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val items = viewModel.items
    items(count = items.size) { index ->
      val item = items[index]
      ShopTopRecipeItem(viewModel = item, modifier = Modifier.width(cardWidthDp.dp))
    }

    // Added after every recipe card, so it always comes last and still shows when items is empty.
    item {
      ShopTopRecipeReadMoreListItem(viewModel.onClickRecipeReadMoreItem)
    }
  }
}
