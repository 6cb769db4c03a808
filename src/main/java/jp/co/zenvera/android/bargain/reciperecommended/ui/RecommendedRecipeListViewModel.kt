/*
 * Turns clicks on the recommended recipe page into analytics logs and navigation actions posted to
 * a LiveEvent stream. Each click handler first writes its log and then sets one Action on the
 * stream, which the view observes through events. Back navigation posts an action without writing
 * a log. The view model holds no state besides that stream.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui

import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.log.log.recipe.RecommendedCalendarRecipeLog
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeNavigationProvider

/**
 * おすすめレシピページの ViewModel
 */
@HiltViewModel
class RecommendedRecipeListViewModel @Inject constructor() : ViewModel(),
    RecommendedRecipeListContract.ActivityViewModel {

    /**
     * LiveEvent passes each action to its observers once, so a navigation is not delivered again
     * when the view re-subscribes.
     */
    private val liveEvent = LiveEvent<RecommendedRecipeNavigationProvider.Action>()
    override val events: LiveEvent<RecommendedRecipeNavigationProvider.Action>
        get() = liveEvent

    override fun onRecommendedRecipeClick(recommendedRecipe: RecommendedRecipe, isFeatured: Boolean) {
        // Only the log differs between the featured slot and an ordinary card; both cases then
        // navigate to the same recipe detail.
        if (isFeatured) {
            RecommendedCalendarRecipeLog.Recipe.logCalendarFeaturedRecipeClick(recommendedRecipe.recipe.id)
        } else {
            RecommendedCalendarRecipeLog.Recipe.logCalendarCardRecipeClick(recommendedRecipe.recipe.id)
        }
        events.setValue(
            RecommendedRecipeNavigationProvider.Action.GoToRecipeDetail(
                recipeId = recommendedRecipe.recipe.id,
                recipeName = recommendedRecipe.recipe.name
            )
        )
    }

    override fun onBackClick() {
        events.setValue(RecommendedRecipeNavigationProvider.Action.GoToMyRecipe)
    }

    /**
     * This path has no shop, so shopId is null and the product page is identified by the recipe
     * and ingredient ids alone.
     */
    override fun onRecipeProductClick(recipeId: Long, ingredientId: Long) {
        RecommendedCalendarRecipeLog.OverlayLink.logCalendarOverlayLinkClick(
            recipeId,
            ingredientId
        )
        events.setValue(
            RecommendedRecipeNavigationProvider.Action.GoToRecipeProduct(
                shopId = null,
                recipeId = recipeId,
                ingredientId = ingredientId
            )
        )
    }
}
