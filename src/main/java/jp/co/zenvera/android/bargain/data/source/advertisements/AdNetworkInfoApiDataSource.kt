/*
 * Fetches the user's ad slot settings from the Backyard advertisements endpoint and turns them
 * into a UserAdNetworkInfo for the top page. fetchUserAdNetworkInfo sends the GET request. It
 * turns a 404 into a result whose four slots are all null, and lets throwBackyardErrorFromGson
 * raise other errors. Otherwise it parses the body with Gson and maps each slot entity to an
 * AdNetworkInfo.
 */
package jp.co.zenvera.android.bargain.data.source.advertisements

import com.google.gson.Gson
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.AdNetworkInfoEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.model.AdNetworkInfo
import jp.co.zenvera.android.bargain.model.UserAdNetworkInfo
import okhttp3.Response
import javax.inject.Inject

/**
 * Backyard API を利用した AD Network 情報取得を行う DataSource
 */
class AdNetworkInfoApiDataSource @Inject constructor(
    private val gson: Gson,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
) : AdNetworkInfoDataSource {
    override suspend fun fetchUserAdNetworkInfo(): UserAdNetworkInfo {
        return clientManager.activeClient().get(backyardPathConverter.buildAdvertisementsPath()).use { response ->
            if (response.code == 404) {
                // 404 の場合には明示的に Null として保持する
                val topPageAdNetworkInfo = UserAdNetworkInfo.TopPageAdNetworkInfo(null, null, null, null)
                // This returns from fetchUserAdNetworkInfo from inside the lambda, and use still
                // closes the response on the way out.
                return UserAdNetworkInfo(topPageAdNetworkInfo)
            }
            // The 404 check runs first, so a 404 never reaches this error check.
            response.throwBackyardErrorFromGson(gson)

            return@use toUserAdNetworkInfo(parseResponse(response))
        }
    }

    private fun parseResponse(response: Response): AdNetworkInfoEntity {
        // Gson returns null for a null body, and that case becomes an UnexpectedResponseException
        // instead of a null entity.
        return gson.fromJson(response.body?.string(), AdNetworkInfoEntity::class.java)
            ?: throw UnexpectedResponseException(response)
    }

    private fun AdNetworkInfoEntity.Slots.Slot.toAdNetworkInfo(): AdNetworkInfo {
        return AdNetworkInfo(
            deliveryPlanId,
            dfpSlotKey,
            size.width,
            size.height
        )
    }

    fun toUserAdNetworkInfo(from: AdNetworkInfoEntity): UserAdNetworkInfo {
        // Any slot that is absent, or the whole slots object being absent, gives a null entry. For
        // example, a response with only userTopPageHeader yields (null, header, null, null).
        val topPageAdNetworkInfo = UserAdNetworkInfo.TopPageAdNetworkInfo(
            from.slots?.userTopPageVideo?.toAdNetworkInfo(),
            from.slots?.userTopPageHeader?.toAdNetworkInfo(),
            from.slots?.userTopPageMiddle?.toAdNetworkInfo(),
            from.slots?.userTopPageBottom?.toAdNetworkInfo()
        )

        return UserAdNetworkInfo(topPageAdNetworkInfo)
    }
}
