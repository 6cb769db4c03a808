/*
 * Fetches a shop's recruitment list from the backyard API through the active client, sending the
 * requested fields as a query parameter, and maps the JSON array to entities with Gson. Error
 * responses from the server are raised first. A missing body or a null Gson result becomes
 * UnexpectedResponseException.
 */
package jp.co.zenvera.android.bargain.data.source.recruitment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.RecruitmentEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.garage.Parameter
import javax.inject.Inject

class RecruitmentApiDataSource @Inject constructor(
    private val gson: Gson,
    private val clientManager: BackyardClientManager
) : RecruitmentDataSource {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override suspend fun getRecruitmentList(shopId: Long, fields: String): List<RecruitmentEntity> {
        val client = clientManager.activeClient()
        val response = client.get(
            V1("bargain_shops/$shopId/recruitments"),
            Parameter().apply { put("fields", fields) }
        )
        // use closes the response on every exit, including the throws below, so the connection is
        // released whether the call succeeds or fails.
        response.use {
            it.throwBackyardErrorFromGson(gson)
            val json = it.body?.string() ?: throw UnexpectedResponseException(it)

            // データをクラスにマップして返す
            val entities =
                gson.fromJson<List<RecruitmentEntity>>(
                    json,
                    object : TypeToken<List<RecruitmentEntity>>() {}.type
                )
            // A JSON null or empty body decodes to null here, and is reported as an unexpected
            // response instead of being returned.
            return entities ?: throw UnexpectedResponseException(it)
        }
    }
}
