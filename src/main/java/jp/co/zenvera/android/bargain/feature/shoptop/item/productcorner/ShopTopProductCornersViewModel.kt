/*
 * Turns a shop's product corners into one shop-top item that holds a view model per displayed
 * corner. Plain corners are gathered into a single grouped view model, while 2-column, 3-column
 * and theme corners each get their own. All of them share the shop, date, creation time and the
 * impression and click callbacks. The plain group is inserted where the first plain corner was,
 * and the whole item is dropped when nothing is left.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductPlainCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.ProductThemeCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product2ColCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.Product3ColCorner
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductPlainCornersViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.multicol.ShopTopProduct2ColCornerViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.multicol.ShopTopProduct3ColCornerViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.theme.ShopTopProductThemeCornerViewModel
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import kotlin.math.min

/**
 * Delegates List to its view models, so callers can index and iterate the item directly; instances
 * come only from create.
 */
class ShopTopProductCornersViewModel private constructor(
    private val viewModels: List<ShopTopProductCornerViewModel>
) : ShopTopItem, List<ShopTopProductCornerViewModel> by viewModels {

    override val type: ShopTopItem.Type =
        ShopTopItem.Type.PRODUCT_CORNER

    companion object {

        fun create(
            models: List<ProductCorner>,
            shop: ShopModel,
            date: BargainDate,
            createdAt: Long,
            onImpProduct: (Product, Int, ShopTopProductCornerItemViewModel.CornerInfo) -> Unit,
            onClickProduct: (Product, ShopModel, Int) -> Unit,
            onClickReadMore: (ProductCorner, ShopTopProductCornerItemViewModel.CornerInfo, ShopModel) -> Unit,
            onClickCornerLink: (ProductCorner, ShopTopProductCornerItemViewModel.CornerInfo) -> Unit,
        ): ShopTopProductCornersViewModel? {
            // partition keeps the original relative order inside each group, and the index
            // arithmetic below depends on that order.
            val (plainModels, nonPlainModels) = models
                .partition { it is ProductPlainCorner }

            // Position of the first plain corner in the full input. It is -1 when there are none,
            // because a list of corners holds no null; plainCornerCount is then zero, so the
            // offsets below are unchanged.
            val plainCornerMinIndexInAllCorners = models.indexOf(plainModels.firstOrNull())
            val plainCornerCount = plainModels.size

            // Plain 商品コーナー
            val plainCornerViewModel = ShopTopProductPlainCornersViewModel.fromModels(
                plainModels.filterIsInstance<ProductPlainCorner>(),
                shop,
                plainCornerMinIndexInAllCorners,
                date,
                createdAt,
                onImpProduct = onImpProduct,
                onClickProduct = onClickProduct
            )

            // それ以外
            val nonPlainCornerViewModels = nonPlainModels.foldIndexed(mutableListOf<ShopTopProductCornerViewModel>()) { index, acc, model ->
                val itemIndexInAllCorners = index
                // index counts only non-plain corners, so every corner at or past the first plain
                // slot is shifted by the number of plain corners, as if the plain corners sat
                // together there. For [A, P1, B, P2, C], the plain minimum is 1 and the count is
                // 2; A, B and C have indexes 0, 1 and 2 and get offsets 0, 3 and 4.
                val offsetIndex = if (itemIndexInAllCorners >= plainCornerMinIndexInAllCorners) {
                    // Plainコーナーまでのindexまで到達した段階で、Plainコーナーの数分も足していく
                    itemIndexInAllCorners + plainCornerCount
                } else {
                    itemIndexInAllCorners
                }
                // Corner types not matched here give null and are skipped, but they still use up a
                // fold index, so later offsets count them.
                when (model) {
                    is Product2ColCorner -> ShopTopProduct2ColCornerViewModel(
                        model,
                        shop,
                        offsetIndex,
                        date,
                        createdAt,
                        onImpProduct = onImpProduct,
                        onClickProduct = onClickProduct,
                        onClickReadMore = onClickReadMore,
                        onClickCornerLink = onClickCornerLink
                    )

                    is Product3ColCorner -> ShopTopProduct3ColCornerViewModel(
                        model,
                        shop,
                        offsetIndex,
                        date,
                        createdAt,
                        onImpProduct = onImpProduct,
                        onClickProduct = onClickProduct,
                        onClickReadMore = onClickReadMore,
                        onClickCornerLink = onClickCornerLink
                    )

                    is ProductThemeCorner -> ShopTopProductThemeCornerViewModel(
                        model,
                        shop,
                        offsetIndex,
                        date,
                        createdAt,
                        onImpProduct = onImpProduct,
                        onClickProduct = onClickProduct,
                        onClickReadMore = onClickReadMore,
                        onClickCornerLink = onClickCornerLink
                    )

                    // 未知の種類は追加しない
                    else -> null
                }?.let { acc.add(it) }
                acc
            }
                .also {
                    // The plain group is added only when it exists and is not empty, at the first
                    // plain corner's position. min keeps that position within the list size, for
                    // example when skipped corners leave fewer entries. [A, P1, B, P2, C] becomes
                    // [A, plain group, B, C].
                    if (plainCornerViewModel != null) {
                        if (!plainCornerViewModel.isEmpty()) {
                            it.add(
                                index = min(plainCornerMinIndexInAllCorners, it.size),
                                element = plainCornerViewModel
                            )
                        }
                    }
                }

            // takeIf gives null when no view model was built, so an empty section produces no
            // shop-top item.
            return ShopTopProductCornersViewModel(nonPlainCornerViewModels)
                .takeIf { it.isNotEmpty() }
        }
    }
}
