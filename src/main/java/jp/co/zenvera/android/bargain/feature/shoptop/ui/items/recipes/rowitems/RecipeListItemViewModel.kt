/*
 * Builds the display data for one recipe row in a list: a time label, a styled line with a product
 * name and price, and callbacks for clicks and impressions. It extends RecipeViewModel, and the
 * label reuses that class's total-minutes text. The first product of the recipe detail is wrapped
 * in a ProductViewState. That product feeds both the name in productAndPrice and the price text
 * built by priceText. Clicks reach onClick every time, while impressions reach onImp at most once
 * per instance.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes.rowitems

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import jp.co.zenvera.android.bargain.core.android.util.extension.truncate
import jp.co.zenvera.android.bargain.data.model.recipe.RecipeDetail
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.common.res.R as CommonResR
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue

class RecipeListItemViewModel(
    private val recipeDetail: RecipeDetail,
    private val onClick: (Recipe) -> Unit,
    private val onImp: (Recipe) -> Unit,
) : RecipeViewModel(recipeDetail.recipe) {

    /**
     * Guards trackImpression so that onImp fires at most once for this instance, however often the
     * row is shown.
     */
    private var isImpressed = false
    private val products = recipeDetail.products
    private val recipeId = recipe.id
    /**
     * Null when products is null or empty; productAndPrice then shows an empty name and priceText
     * adds nothing.
     */
    private val ingredientWithSamePrice = products?.firstOrNull()?.let {
        ProductViewState(it, isShowLabel = false)
    }

    /**
     * Joins a literal "{timer} " prefix with the parent's total-minutes string, resolved through
     * the CacheContextValue delegate with this Context as the receiver.
     */
    private val Context.label: LabelViewState by CacheContextValue {
        LabelViewState(
            labelText = "{timer} " + getTotalMinutesText(this),
            labelColor = ContextCompat.getColor(this, R.color.N)
        )
    }

    fun getLabelViewState(context: Context): LabelViewState {
        return context.label
    }

    /**
     * Passes recipeDetail.recipe, the same object the parent constructor received as recipe.
     */
    fun onClick() {
        onClick.invoke(recipeDetail.recipe)
    }

    fun trackImpression() {
        if (!this.isImpressed) {
            this.onImp.invoke(recipe)
            this.isImpressed = true
        }
    }

    /**
     * remember returns the previous string unless the product name or the price text has changed
     * since the last composition.
     */
    @Composable
    fun productAndPrice(): AnnotatedString {
        val context = LocalContext.current
        val sameProductNameAndPrice = this.ingredientWithSamePrice?.product?.name
        val sameProductText = priceText(context)

        return remember(sameProductNameAndPrice, sameProductText) {
            buildAnnotatedString {
                // The name is cut with truncate(10) before formatting. Its length sets where the
                // bold primary-colour span starts, and the span runs to one character before the
                // end of the built text.
                val name = this@RecipeListItemViewModel.ingredientWithSamePrice?.productName?.truncate(10).orEmpty()
                append(
                    context.getString(
                        R.string.X0,
                        name,
                        priceText(context)
                    )
                )
                addStyle(
                    SpanStyle(
                        color = ZenveraColor.primaryColor,
                        fontWeight = FontWeight.Bold
                    ), name.length, length - 1
                )
            }
        }
    }

    //Show the price of the ingredient, and if it's same price show an indicator
    private fun priceText(context: Context): StringBuilder {
        // Stays empty when there is no product, when the price is numbered, when a suffix or price
        // note exists, or when displayPrice is 0 or less.
        val stringBuilder = StringBuilder()
        ingredientWithSamePrice?.let {
            if (!it.isNumberedPrice) {
                // 商品注釈が存在しないとき
                if (it.suffixText.isNullOrEmpty() && it.priceNote.isNullOrEmpty()) {
                    // 商品表示価格が存在するとき
                    if (it.displayPrice > 0) {
                        // Groups thousands using the default locale, so 1280 becomes "1,280" under
                        // an English locale.
                        val priceNumberFormat = String.format("%1\$,d", it.displayPrice)
                        // isSamePrice selects the p1 resource over n1, and both take the formatted
                        // number as their argument.
                        val priceWithPostfix = if (it.isSamePrice) {
                            context.getString(CommonResR.string.p1, priceNumberFormat)
                        } else {
                            context.getString(CommonResR.string.n1, priceNumberFormat)
                        }
                        stringBuilder.append(priceWithPostfix)
                    }
                }
            }
        }
        return stringBuilder
    }

}
