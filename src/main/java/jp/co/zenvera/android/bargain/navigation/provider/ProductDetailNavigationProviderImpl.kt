/*
 * Implements the product detail screen's navigation calls, each using the ProductDetailActivity as
 * context. Most methods build an intent through the target activity's factory and call
 * startActivity. openUrl instead goes through the injected CustomTabsHelper, and openImageAnimated
 * shows a dialog fragment rather than starting a screen. Nothing is finished here, so the product
 * detail screen stays beneath whatever opens. No state is kept apart from the helper.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.imageviewer.ImageViewerActivity
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoActivity
import jp.co.zenvera.android.bargain.feature.shoppreview.ShopPreviewActivity
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.productdetail.ProductDetailActivity
import jp.co.zenvera.android.bargain.productdetail.ProductDetailNavigationProvider
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.ui.androidview.dialog.MemoAnimationFragment

class ProductDetailNavigationProviderImpl(
    private val customTabsHelper: CustomTabsHelper
) : ProductDetailNavigationProvider {
    override fun openImageAnimated(
        activity: ProductDetailActivity,
        imageUrl: String,
        onAnimated: () -> Unit
    ) {
            // Uses the activity's supportFragmentManager with a null tag. imageUrl is passed through
            // as it is. The fragment decides when to call onAnimated.
            MemoAnimationFragment().configure(
            imageUrl = imageUrl,
            onAnimated = onAnimated
        ).show(activity.supportFragmentManager, null)
    }

    override fun openRecipe(
        activity: ProductDetailActivity,
        recipe: Recipe,
        shopId: Long
    ) {
        // The whole Recipe object, not just its id, is handed to the recipe detail factory along
        // with shopId.
        val nextIntent = RecipeDetailActivity.createIntentFromRecipe(
            context = activity,
            recipe = recipe,
            shopId = shopId
        )
        activity.startActivity(nextIntent)
    }

    override fun openBargainDetail(
        activity: ProductDetailActivity,
        product: Product,
        shop: ShopModel,
        date: BargainDate
    ) {
        // Opens another product detail screen on top of this one, so related bargains stack up and
        // back returns to the current product.
        val nextIntent = ProductDetailActivity.createIntentForProduct(
            context = activity,
            product = product,
            shop = shop,
            date = date
        )
        activity.startActivity(nextIntent)
    }

    override fun openImage(
        activity: ProductDetailActivity,
        imageUrl: String
    ) {
        // A full image viewer screen, unlike openImageAnimated, which shows a fragment over this
        // screen.
        val nextIntent = ImageViewerActivity.createIntent(
            context = activity,
            imageUrl = imageUrl
        )
        activity.startActivity(nextIntent)
    }

    override fun openShopInfo(
        activity: ProductDetailActivity,
        shop: ShopModel
    ) {
        // eventSource marks product detail as the origin. businessCategory is parsed into
        // BusinessCategory and turned back into its mappingText, so the preview receives the
        // enum's form of the text rather than the raw shop value. What unrecognised text becomes
        // depends on fromMappingText.
        val nextIntent = ShopPreviewActivity.createShopIntent(
            context = activity,
            shopId = shop.id,
            eventSource = "product_detail",
            chainAndShopName = shop.displayName,
            shopStyle = BargainShopStyle(shop.bargainShopStyleOrDefault),
            businessCategory = BusinessCategory.fromMappingText(shop.businessCategory).mappingText
        )
        activity.startActivity(nextIntent)
    }

    override fun openShopReviews(
        activity: ProductDetailActivity,
        shopId: Long
    ) {
        // from is the runtime class of the activity, so a subclass reports itself, not
        // ProductDetailActivity.
        val nextIntent = ShoppingMemoActivity.createIntent(
            context = activity,
            shopId = shopId,
            from = activity::class
        )
        activity.startActivity(nextIntent)
    }

    override fun openUrl(
        activity: ProductDetailActivity,
        url: String
    ) {
        // The URL is passed unchanged to the helper, which opens it with this activity as context.
        customTabsHelper.launchUrl(activity, url)
    }

}
