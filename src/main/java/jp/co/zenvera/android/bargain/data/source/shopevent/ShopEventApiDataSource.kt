/*
 * Fetches a shop's events from the backend and turns them into ShopEvent models. Only reads are
 * supported: saving or removing throws UnsupportedOperationException. The active client sends a
 * GET request, and any backend error is raised before the body is read. The body is parsed as a
 * JSON list, and the response is closed once this is done.
 */
package jp.co.zenvera.android.bargain.data.source.shopevent

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopEventEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.garage.Parameter
import java.util.Locale
import kotlin.io.use
import javax.inject.Inject

class ShopEventApiDataSource @Inject constructor(private val gson: Gson, private val clientManager: BackyardClientManager) : ShopEventDataSource {

    override suspend fun saveShopEvents(shopId: Long, date: BargainDate?, shopEvents: List<ShopEvent>) {
        throw UnsupportedOperationException()
    }

    override suspend fun removeShopEvents(shopId: Long, date: BargainDate?) {
        throw UnsupportedOperationException()
    }

    override suspend fun getShopEvents(shopId: Long, date: BargainDate?): List<ShopEvent> {
        return clientManager.activeClient()
                .get(V1("bargain_shops/$shopId/shop_event_dates"), date?.let {
                    Parameter().apply { add("date", it.name.lowercase(Locale.ENGLISH)) }
                }).use {
                    // Runs before the body is read, so an error response is reported as an error
                    // rather than parsed as a list.
                    it.throwBackyardErrorFromGson(gson)
                    // A missing body, or one that Gson parses to null, ends in
                    // UnexpectedResponseException carrying the response.
                    it.body
                            ?.string()
                            ?.let {
                                // TypeToken keeps the element type that erasure would drop, so
                                // Gson builds BargainShopEventEntity items instead of generic
                                // maps.
                                val listType = object : TypeToken<List<BargainShopEventEntity>>() {}.type
                                gson.fromJson<List<BargainShopEventEntity>>(it, listType)
                            }
                            ?: throw UnexpectedResponseException(it)
                }
                .map { ShopEvent(it) }
    }
}
