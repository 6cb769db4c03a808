/*
 * Creates image requests for cooking recipe images and their tie-up products, with sizes from
 * ImageRequestSizeCalculator. The recipe image is full screen width and the product images are
 * half width. createRecipeConfigs bundles the full-width recipe config with a half-width tie-up
 * product config.
 */
package jp.co.zenvera.android.bargain.core.android.common.imagerequest

import android.content.Context

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType

/**
 * Recipe画像のImageRequest設定
 *
 * サイズ計算は ImageRequestSizeCalculator に委譲
 */
object RecipeImageRequestConfig {
    /**
     * Recipe画像用のImageRequestConfig を生成
     * サイズ計算は計算機に委譲（フル幅の幅のみ、高さはnull）
     */
    fun createRecipeConfig(context: Context): ImageRequestConfig {
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_COOKING_RECIPES,
            size = ImageRequestSizeCalculator.calculateFullWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }

    /**
     * レシピ画像とレシピタイアップ商品画像リクエスト設定を生成
     *
     * @return Recipe画像とレシピタイアップ商品画像のリクエスト設定リスト
     */
    fun createRecipeConfigs(context: Context): List<ImageRequestConfig> {
        // Two entries, recipe first: with a screen width of 1080 they ask for widths 1080 and 540,
        // both with a null height.
        return listOf(
            createRecipeConfig(context),
            // 商品画像：画面幅の半分
            ImageRequestConfig(
                type = ImageRequestType.TIEUP_RECIPE_PRODUCT,
                size = ImageRequestSizeCalculator.calculateHalfWidthSize(context),
                geometry = ImageRequestGeometry.FixedWidth
            )
        )
    }

    /**
     * Recipe画像（画面幅の半分）のリクエスト設定を生成
     * サイズ計算は計算機に委譲
     */
    fun createRecipeProductConfig(context: Context): ImageRequestConfig {
        // Keeps the recipe type but halves the width, so it differs from createRecipeConfig only
        // in size.
        return ImageRequestConfig(
            type = ImageRequestType.BARGAIN_COOKING_RECIPES,
            size = ImageRequestSizeCalculator.calculateHalfWidthSize(context),
            geometry = ImageRequestGeometry.FixedWidth
        )
    }
}
