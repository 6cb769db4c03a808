/*
 * Picks the nearby shops offered in the walkthrough. It loads shops around the coordinates and
 * keeps only those with products. If enough of them lie within a distance of 20000, it returns
 * just those; otherwise it tops them up with farther shops.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.model.SurroundShop
import jp.co.zenvera.android.bargain.usecase.shop.GetSurroundingShopsUseCase

class GetSurroundShopsForWalkthroughUseCase @Inject constructor(private val getSurroundingShopsUseCase: GetSurroundingShopsUseCase) {
    suspend operator fun invoke(latitude: Double, longitude: Double, minimumShopCount: Int = 15):List<SurroundShop> {
        val surroundingShops = getSurroundingShopsUseCase.getSurroundingShops(latitude, longitude)
            .filter { it.shop.hasProducts }
        val surroundingShopsWithLatest20km= surroundingShops.filter { it.distance <= 20000 }
        if (surroundingShopsWithLatest20km.size >= minimumShopCount) {
            return surroundingShopsWithLatest20km
        }
        // fill up to the minimum count with shops farther than 20km
        val remains = surroundingShops - surroundingShopsWithLatest20km.toSet()
        // For example, a minimum of 15 with 12 near shops adds the first 3 of the rest; if fewer
        // shops exist overall, the result is shorter.
        return surroundingShopsWithLatest20km + remains.take((minimumShopCount - surroundingShopsWithLatest20km.size).coerceAtLeast(0))
    }

    companion object
}
