/*
 * Fetches a shop's official links from the backend through the active client and parses the JSON
 * array into entities with Gson. The response goes through the backend error check before its body
 * is read. A missing body raises UnexpectedResponseException. Saving and removing always throw, so
 * writes go to another implementation of the data source.
 */
package jp.co.zenvera.android.bargain.data.source.officiallink

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.ApiPath
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.OfficialLinkEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import javax.inject.Inject

class OfficialLinkApiDataSource @Inject constructor(
    private val gson: Gson,
    private val clientManager: BackyardClientManager,
) : OfficialLinkDataSource {

    override suspend fun getOfficialLinks(shopId: Long): List<OfficialLinkEntity> {
        return clientManager.activeClient().get(path = ApiPath("bargain_shops/$shopId/official_links"))
            .use {
                // The error check runs first, so the body is parsed only after that check has
                // passed.
                it.throwBackyardErrorFromGson(gson)
                // The TypeToken keeps the List element type for Gson at runtime. If there is no
                // body, the chain yields null and the elvis throws.
                it.body?.string()?.let { body ->
                    gson.fromJson<List<OfficialLinkEntity>>(body, object : TypeToken<List<OfficialLinkEntity>>() {}.type)
                } ?: throw UnexpectedResponseException(it)
            }
    }

    override fun saveOfficialLinks(shopId: Long, officialLinks: List<OfficialLinkEntity>) {
        throw UnsupportedOperationException()
    }

    override fun removeOfficialLinks(shopId: Long) {
        throw UnsupportedOperationException()
    }
}
