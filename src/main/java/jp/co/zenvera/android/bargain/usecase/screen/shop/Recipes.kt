package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes

/**
 * レシピ
 */
private suspend fun GetShopTopInitialDataUseCaseImpl.recipes(
    shopId: Long,
    configs: ShopTopImageRequestConfigs,
): ShopRecipes = getRecipes(shopId, configs)
