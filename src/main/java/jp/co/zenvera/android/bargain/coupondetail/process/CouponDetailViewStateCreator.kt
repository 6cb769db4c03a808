/*
 * Turns one CouponDetailRequestData into the whole coupon detail screen state: an ordered list of
 * row view states plus the states of the two coupon dialogs. The three listeners come in through
 * the assisted factory and are captured in the click, impression and dismiss lambdas of every
 * state built here. So the listeners get every user action on the rendered screen. No state is
 * kept between calls, so each call to createViewState builds new lists and lambdas.
 */
package jp.co.zenvera.android.bargain.coupondetail.process

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.coupondetail.DialogListener
import jp.co.zenvera.android.bargain.coupondetail.ItemClickListener
import jp.co.zenvera.android.bargain.coupondetail.ItemImpListener
import jp.co.zenvera.android.bargain.coupondetail.data.CouponDetailRequestData
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailItemViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailMainViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailOtherCouponsTitleViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailOtherCouponsViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailShopInfoItemViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailTermsOfUseItemViewState
import jp.co.zenvera.android.bargain.coupondetail.viewstate.CouponDetailViewState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.onlyonceuseconfirm.CouponOnlyOnceUseConfirmDialogState
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.use.CouponUseDialogState
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponMultiColumnRowViewState

class CouponDetailViewStateCreator @AssistedInject constructor(
    @Assisted
    private val itemImpListener: ItemImpListener,
    @Assisted
    private val itemClickListener: ItemClickListener,
    @Assisted
    private val dialogListener: DialogListener
) {
    /**
     * Dagger generates this factory; callers pass the three listeners when they create the
     * creator, and only the constructor's other dependencies, if any, would come from the graph.
     */
    @AssistedFactory
    abstract class Factory {
        abstract fun create(
            itemImpListener: ItemImpListener,
            itemClickListener: ItemClickListener,
            dialogListener: DialogListener
        ): CouponDetailViewStateCreator
    }

    /**
     * Both dialog states are built on every call, whether or not a dialog is shown, and all parts
     * read the same data.coupon.
     */
    fun createViewState(data: CouponDetailRequestData): CouponDetailViewState {
        return CouponDetailViewState(
            coupon = data.coupon,
            itemViewStates = createItems(data),
            onlyOnceUseConfirmDialogViewState = createOnlyOnceUseConfirmDialogViewState(data),
            useDialogViewState = createUseDialogViewState(data)
        )
    }

    /**
     * Section order is fixed: main, terms of use, shop info, then other coupons, and flatten joins
     * them. For example, with terms present and 3 other coupons, the list is 1 main + 1 terms + 1
     * shop + 1 title + 2 rows = 6 items.
     */
    private fun createItems(data: CouponDetailRequestData): List<CouponDetailItemViewState> {
        return listOf<List<CouponDetailItemViewState>>(
            createMainItem(data),
            createTermsOfUseItems(data),
            createShopInfoItem(data),
            createOtherCouponsItems(data)
        ).flatten()
    }

    private fun createMainItem(data: CouponDetailRequestData): List<CouponDetailItemViewState> {
        return listOf(
            CouponDetailMainViewState(
                coupon = data.coupon,
                onClickImage = { itemClickListener.onImageClick(it) },
                onClickUse = { itemClickListener.onClickUse(it) }
            )
        )
    }

    /**
     * create may return null for this coupon and subscription state; listOfNotNull turns that into
     * an empty list, so the terms section is left out with no gap.
     */
    private fun createTermsOfUseItems(data: CouponDetailRequestData): List<CouponDetailItemViewState> {
        val couponDetailTermsOfUseItemViewState = CouponDetailTermsOfUseItemViewState
            .create(data.coupon, data.isSubscribedShop)
        return listOfNotNull(couponDetailTermsOfUseItemViewState)
    }

    private fun createShopInfoItem(data: CouponDetailRequestData): List<CouponDetailItemViewState> {
        return listOf(
            CouponDetailShopInfoItemViewState(
                coupon = data.coupon,
                hasRelatedCoupon = data.hasRelatedCoupon,
                onClickName = { itemClickListener.onShopClick(it) },
                onClickMap = { itemClickListener.onShopMapClick(it) },
                onClickUseOnOtherShop = { itemClickListener.onCouponClick(it) }
            )
        )
    }

    /**
     * With no other coupons, neither the title nor any row is added.
     */
    private fun createOtherCouponsItems(data: CouponDetailRequestData): List<CouponDetailItemViewState> {
        // isHorizontalForSingleItem depends on the total count, not the row size. With 3 coupons, the second row
        // holds one coupon but isHorizontalForSingleItem is still false.
        return if (data.otherCoupons.isEmpty()) {
            emptyList()
        } else {
            // Two coupons per row
            val otherCouponsViewStates = data.otherCoupons.chunked(2).map { coupons ->
                CouponDetailOtherCouponsViewState(
                    coupons = coupons,
                    isHorizontalForSingleItem = data.otherCoupons.size == 1,
                    onImpCoupon = { coupon, shop -> itemImpListener.onItemImp(coupon, shop) },
                    onClickCoupon = { coupon, shop -> itemClickListener.onCouponWithShopClick(coupon, shop) }
                )
            }
            // last() cannot throw here because the empty case was handled above. Only the final
            // row gets the section bottom padding, and it is set after construction, so
            // bottomPaddingType has to stay mutable.
            otherCouponsViewStates.last().bottomPaddingType = CouponMultiColumnRowViewState.BottomPaddingType.SECTION_BOTTOM
            // The copy is widened to the base item type so the title object can join the rows in
            // one list.
            val items = otherCouponsViewStates.toMutableList<CouponDetailItemViewState>()
            // Inserting at index 0 puts the title above the first row; for 3 coupons this gives
            // [title, row(2), row(1)].
            items.add(0, CouponDetailOtherCouponsTitleViewState)
            items
        }
    }

    /**
     * onConfirm forwards whatever value the dialog passes to onCouponDialogClick. Dismissing goes
     * to the same onDialogDismiss that the use dialog calls.
     */
    private fun createOnlyOnceUseConfirmDialogViewState(
        data: CouponDetailRequestData
    ): CouponOnlyOnceUseConfirmDialogState {
        return CouponOnlyOnceUseConfirmDialogState(
            coupon = data.coupon,
            onConfirm = {
                dialogListener.onCouponDialogClick(it)
            },
            onDismiss = {
                dialogListener.onDialogDismiss()
            }
        )
    }

    private fun createUseDialogViewState(
        data: CouponDetailRequestData
    ): CouponUseDialogState {
        // The trailing lambda fills CouponUseDialogState's last parameter, which is the dismiss
        // callback here, and the barcode painter is passed through from the request data
        // unchanged.
        return CouponUseDialogState(
            coupon = data.coupon,
            barcodePainter = data.barcodePainter,
            onClickBarcode = { dialogListener.onDialogImageClick(it) }
        ) {
            dialogListener.onDialogDismiss()
        }
    }
}
