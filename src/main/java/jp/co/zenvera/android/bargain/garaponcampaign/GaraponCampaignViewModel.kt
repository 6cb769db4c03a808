/*
 * Drives the subscribe-then-play flow for a garapon campaign web page.
 * goToLotteryPageOrShopSubscribeRequest checks whether the advertiser shop is already subscribed:
 * if it is, it navigates at once; if not, it stores the lottery URL and raises the subscribed flag
 * for the UI to ask the user. goToLotteryPageAfterShopSubscribe then subscribes and navigates
 * using that stored URL, so it relies on the first call having run. Both calls show the inherited
 * loading state while they work and restore Displayed when done, and errors go out as resource ids
 * through errorMessages.
 */
package jp.co.zenvera.android.bargain.garaponcampaign

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.usecase.garaponcampaign.AppendGaraponCampaignQueryUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewUiState
import kotlinx.coroutines.launch

class GaraponCampaignViewModel @AssistedInject constructor(
    webViewHeaderProvider: WebViewHeaderProvider,
    @Assisted val advertiserShop: AdvertiserShop?,
    @Assisted private val isRequiredAuthorization: Boolean,
    private val appendGaraponCampaignQueryUseCase: AppendGaraponCampaignQueryUseCase,
    private val getSubscribedShopUseCase: GetSubscribedShopsUseCase,
    private val subscribedShopUseCase: SubscribeShopUseCase,
) : ZenveraWebViewViewModel(webViewHeaderProvider) {
    /**
     * Custom web view headers are sent only when the assisted authorization flag is true.
     */
    override val isCustomHeaderEnabled: Boolean
        get() = isRequiredAuthorization

    /**
     * True means the shop is not yet subscribed and a subscription request should be shown; it is
     * cleared by goToLotteryPageAfterShopSubscribe's finally block or by clearSubscribed.
     */
    private val _subscribed: MutableState<Boolean> = mutableStateOf(false)
    val subscribedStateView: State<Boolean> = _subscribed
    private val _dialogShown: MutableState<Boolean> = mutableStateOf(false)
    val dialogShownState: State<Boolean> = _dialogShown

    /**
     * Carries string resource ids for errors, while messages carries text that is already
     * formatted.
     */
    val errorMessages = LiveEvent<Int>()
    val messages = LiveEvent<String>()

    /**
     * Stays empty until goToLotteryPageOrShopSubscribeRequest finds the shop unsubscribed;
     * goToLotteryPageAfterShopSubscribe passes on whatever it holds.
     */
    private var lotteryPageUrl: String = ""

    fun buildLotteryPageUrl(url: String): String {
        return appendGaraponCampaignQueryUseCase.appendCampaignQuery(url, advertiserShop)
    }

    fun goToLotteryPageAfterShopSubscribe(
        context: Context,
        shop: AdvertiserShop? = advertiserShop,
        goToLotteryPage: (
            lotteryPageUrl: String,
            shop: AdvertiserShop,
        ) -> Unit,
    ) {
        // With no shop, nothing happens: the state is unchanged and the callback is not invoked.
        if (shop == null) return
        viewModelScope.launch {
            try {
                mutableUiState.value = ZenveraWebViewUiState.Loading
                // getOrThrow turns a failed Result into an exception, so the catch blocks below
                // decide whether navigation still happens.
                subscribedShopUseCase.subscribeShop(
                    shopId = shop.id,
                    from = "garapon_campaigns",
                    page = ShopSubscribeLog.Page.GARAPON_CAMPAIGN,
                    route = ShopSubscribeLog.Route.USED,
                ).getOrThrow()
                messages.postValue(context.getString(R.string.K, shop.chainName, shop.name))
                goToLotteryPage(lotteryPageUrl, shop)
            } catch (_: BargainShopSubscriptionOverMaxSizeException) {
                errorMessages.postValue(R.string.k0)
                goToLotteryPage(lotteryPageUrl, shop)
            } catch (_: Throwable) {
                errorMessages.postValue(R.string.v)
            } finally {
                mutableUiState.value = ZenveraWebViewUiState.Displayed
                _subscribed.value = false
            }
        }
    }

    fun goToLotteryPageOrShopSubscribeRequest(
        lotteryPageUrl: String,
        shop: AdvertiserShop? = advertiserShop,
        goToLotteryPage: (AdvertiserShop?) -> Unit,
    ) {
        // Without a shop no subscription check is made and the callback gets null.
        if (shop == null) {
            goToLotteryPage(null)
            return
        }
        viewModelScope.launch {
            try {
                mutableUiState.value = ZenveraWebViewUiState.Loading
                val subscribedShops = getSubscribedShopUseCase.getSubscribedShops()
                // A shop counts as subscribed when any entry has the same id.
                if (subscribedShops.any { it.shop.id == shop.id }) {
                    goToLotteryPage(shop)
                } else {
                    // The qualified name is needed because the parameter shadows the property.
                    this@GaraponCampaignViewModel.lotteryPageUrl = lotteryPageUrl
                    _subscribed.value = true
                }
            } catch (_: Throwable) {
                errorMessages.postValue(R.string.v)
            } finally {
                mutableUiState.value = ZenveraWebViewUiState.Displayed
            }
        }
    }

    fun hideDialog() {
        _dialogShown.value = false
    }

    fun clearSubscribed() {
        _subscribed.value = false
    }

    fun showDialog() {
        _dialogShown.value = true
    }

    /**
     * Dagger supplies the use cases and header provider, and callers pass the shop and
     * authorization flag at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            advertiserShop: AdvertiserShop?,
            isRequiredAuthorization: Boolean,
        ): GaraponCampaignViewModel
    }
}
