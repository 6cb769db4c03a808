package jp.co.zenvera.android.bargain.feature.shoptop

import androidx.lifecycle.viewModelScope
import jp.co.zenvera.android.bargain.ad.ui.ShopAd
import jp.co.zenvera.android.bargain.data.model.Booklet
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.footer.ShopTopFooterAttentionViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.prescription.ShopTopEparkPrescriptionReservationViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate.ShopTopMakerCampaignSectionViewState
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.common.extension.asyncOnDefault
import jp.co.zenvera.android.common.extension.parallelTriple
import kotlinx.coroutines.launch

/**
 * Fire-and-forget: the count result is ignored, and the launch is tied to viewModelScope, so it is
 * cancelled with the ViewModel.
 */
private fun ShopTopViewModel.launchFrequencyCount(request: LamFrequencyCountRequest) {
    viewModelScope.launch {
        postLamFrequencyCountUseCase.postFrequencyCount(request)
    }
}

private fun ShopTopViewModel.makerCampaignCreatives(shopId: Long) =
    asyncOnDefault {
        creativeRepository.getMakerCampaignCreatives(shopId)
    }

private fun ShopTopViewModel.makerCampaignOthers() =
    asyncOnDefault {
        creativeRepository.getMakerCampaignOthers()
    }

private fun ShopTopViewModel.nearShopCreatives(shopId: Long) =
    asyncOnDefault {
        creativeRepository.getNearShopCreatives(shopId)
    }

private fun ShopTopViewModel.loadAsyncContents(
    shop: ShopModel,
    items: List<ShopTopItem>,
    ad: ShopAd?,
    hasBargainAlert: Boolean
) {
    viewModelScope.launch {
        val shopId = shop.id
        try {
            // All three requests start here before any is awaited, so they run concurrently and
            // the wait is roughly that of the slowest one.
            val deferredMakerCampaignsCreatives = makerCampaignCreatives(shopId)
            val deferredMakerCampaignsOthers = makerCampaignOthers()
            val deferredNearShopsCreatives = nearShopCreatives(shopId)

            val (
                makerCampaignsCreatives,
                makerCampaignsOthers,
                nearShopsCreatives
            ) = parallelTriple(
                deferredMakerCampaignsCreatives,
                deferredMakerCampaignsOthers,
                deferredNearShopsCreatives
            )

            val contents = mutableListOf<ShopTopItem>()

            // The section is added only when create returns non-null; the prescription and
            // near-shop items below follow the same rule.
            ShopTopMakerCampaignSectionViewState
                .create(
                    creatives = makerCampaignsCreatives,
                    launchFrequencyCount = { request -> launchFrequencyCount(request) },
                    onClickMakerCampaign = OnClickMakerCampaign(listener)
                )?.also { viewState ->
                    contents += viewState
                }

            ShopTopEparkPrescriptionReservationViewModel.fromShop(
                shop = shop,
                onClickReservation = OnClickReservation(this@loadAsyncContents)
            )?.also { viewModel ->
                contents += viewModel
            }

            contents += buildShopInfo(
                shop = shop,
                others = makerCampaignsOthers
            )

            buildNearShops(nearShopsCreatives)?.also { viewModel ->
                contents += viewModel
            }

            addMiddleAd(contents, ad, hasBargainAlert)

            addBottomAd(contents, ad)

            contents += ShopTopFooterAttentionViewModel()

            // Appending order does not decide placement: items are ordered by the ordinal of their
            // type, so reordering the type's entries reorders the screen. sortedWith is stable, so
            // items of equal type keep the order they were added in.
            contents.sortedWith(ShopTopItemTypeComparator())
                .also { sorted ->
                    cache.items.put(cacheKey, sorted)
                    // The items passed in always come before the async contents, whatever their
                    // types.
                    shopItems.postValue(buildListItemStates(items + sorted))
                }
        } catch (e: Exception) {
            timber.d(e)
        }
    }
}

// Orders items by the declaration order of their type.
private class ShopTopItemTypeComparator : Comparator<ShopTopItem> {
    override fun compare(a: ShopTopItem, b: ShopTopItem) = a.type.ordinal.compareTo(b.type.ordinal)
}

private class MakerSelectAdClick(val listener: ShopTopContract.ClickListener) : (String) -> Unit {
    override fun invoke(search: String) {
        listener.onCLickMakerSelect(search)
    }
}

private class OnClickService(val module: ShopTopViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        module.onClickService(url)
    }
}

private class OnClickTel(val module: ShopTopViewModel) : (String) -> Unit {
    override fun invoke(tel: String) {
        module.onClickTel(tel)
    }
}

private class OnClickDispensingButton(val module: ShopTopViewModel) : () -> Unit {
    override fun invoke() {
        module.onClickDispensingButton()
    }
}

private class OnClickBooklet(val module: ShopTopViewModel) : (Booklet) -> Unit {
    override fun invoke(booklet: Booklet) {
        module.onClickBooklet(booklet)
    }
}

private class OnClickCommercialVideo(val module: ShopTopViewModel) : (CommercialVideoViewModel, ShopModel) -> Unit {
    override fun invoke(commercialVideoViewModel: CommercialVideoViewModel, shop: ShopModel) {
        module.onClickCommercialVideo(
            commercialVideoViewModel,
            shop
        )
    }
}

private class OnImpCoupon(val module: ShopTopViewModel) : (Coupon, ShopModel) -> Unit {
    override fun invoke(coupon: Coupon, shop: ShopModel) {
        module.onImpCoupon(coupon, shop)
    }
}

private class OnClickCoupon(val module: ShopTopViewModel) : (Coupon, ShopModel) -> Unit {
    override fun invoke(coupon: Coupon, shop: ShopModel) {
        module.onClickCoupon(
            coupon,
            shop
        )
    }
}

private class OnClickMakerCampaign(val listener: ShopTopContract.ClickListener) : (String) -> Unit {
    override fun invoke(url: String) {
        listener.onClickMakerCampaign(url)
    }
}

private class OnClickReservation(val module: ShopTopViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        module.onClickPrescriptionReservation(url)
    }
}
