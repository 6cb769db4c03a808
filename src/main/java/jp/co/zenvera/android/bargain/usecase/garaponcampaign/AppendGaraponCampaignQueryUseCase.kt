package jp.co.zenvera.android.bargain.usecase.garaponcampaign

import android.net.Uri
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import javax.inject.Inject

/**
 * Tells the campaign's lottery page who draws: the login user, or else the device guest.
 */
class AppendGaraponCampaignQueryUseCase @Inject constructor(
    private val userContainer: ZenveraUserContainer,
    private val deviceGuestUserRepository: DeviceGuestUserRepository,
) {
    /**
     * [url] with zenvera_user_id (logged in) or device_guest_id (not logged in) added, and shop_id
     * when an advertiser shop is given. The url's own query is kept.
     */
    fun appendCampaignQuery(url: String, advertiserShop: AdvertiserShop?): String =
        Uri.parse(url).buildUpon().apply {
            if (userContainer.isLoggedIn()) {
                appendQueryParameter("zenvera_user_id", userContainer.getUserId().toString())
            } else {
                appendQueryParameter("device_guest_id", deviceGuestUserRepository.id.toString())
            }
            advertiserShop?.let { appendQueryParameter("shop_id", it.id.toString()) }
        }.build().toString()
}
