/*
 * Maps a shop style entity to its model, keeping only the cover photo's URL.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.BargainShopStyleModel

/**
 * A null cover photo gives a null URL instead of failing.
 */
fun BargainShopStyleEntity.toBargainShopStyleModel(): BargainShopStyleModel =
    BargainShopStyleModel(
        baseColor,
        baseTextColor,
        coverPhoto?.url
    )
