package jp.co.zenvera.android.bargain.top.section.recipes

import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter

/**
 * Works out once, when built, the day number and weekday text that the recipe card's date label
 * shows.
 */
class TopRecipeViewState(val topRecipe: TopSectionContent.Recipes.TopRecipe) {
  val dayNumber = topRecipe.date.dayOfMonth.toString()
  val formattedDate: String = BargainDateTimeFormatter.weekday.format(topRecipe.date)
}
