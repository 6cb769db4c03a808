package jp.co.zenvera.android.bargain.productdetail

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 商品詳細のナビゲーションProvider
 */
interface ProductDetailNavigationProvider {

    /**
     * 開く
     *
     * @param activity ProductDetailActivity
     * @param imageUrl 画像
     * @param onAnimated アニメーション後に実行する処理
     */
    fun openImageAnimated(activity: ProductDetailActivity, imageUrl: String, onAnimated: () -> Unit)

    /**
     * 開く
     *
     * @param activity ProductDetailActivity
     * @param recipe レシピ
     * @param shopId ID
     */
    fun openRecipe(activity: ProductDetailActivity, recipe: Recipe, shopId : Long)

    /**
     * 開く
     *
     * @param activity ProductDetailActivity
     * @param product 商品
     * @param shop 店舗データ
     * @param date 今週/来週
     */
    fun openBargainDetail(activity: ProductDetailActivity,  product: Product, shop: ShopModel, date: BargainDate)

    /**
     * 開く（画像）
     *
     * @param activity ProductDetailActivity
     * @param imageUrl 画像
     */
    fun openImage(activity: ProductDetailActivity, imageUrl: String)

    /**
     * 開く
     *
     * @param activity ProductDetailActivity
     * @param shop 店舗
     */
    fun openShopInfo(activity: ProductDetailActivity, shop: ShopModel)

    /**
     * 開く
     *
     * @param activity ProductDetailActivity
     * @param shopId ID
     */
    fun openShopReviews(activity: ProductDetailActivity, shopId: Long)

    /**
     * 開く
     *
     * @param activity ProductDetailActivity
     * @param url URL
     */
    fun openUrl(activity: ProductDetailActivity, url: String)
}
