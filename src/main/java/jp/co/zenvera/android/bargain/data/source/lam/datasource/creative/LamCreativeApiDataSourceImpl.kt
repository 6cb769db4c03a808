/*
 * Turns a creative request into the form fields LamService.fetch expects, sending cdid as user_id
 * and expanding lists into indexed keys, then maps the response through toCreatives.
 */
package jp.co.zenvera.android.bargain.data.source.lam.datasource.creative

import jp.co.zenvera.android.bargain.data.source.lam.LamService
import jp.co.zenvera.android.bargain.data.source.lam.response.toCreatives
import jp.co.zenvera.android.bargain.model.lam.LamCreative
import jp.co.zenvera.android.bargain.model.lam.LamTargetingKeyValues
import javax.inject.Inject

class LamCreativeApiDataSourceImpl @Inject constructor(
    private val service: LamService,
) : LamCreativeApiDataSource {
    /**
     * Pairs each entry with its index, so ["a","b"] under json_creative_name yields
     * json_creative_name[0]=a and json_creative_name[1]=b; an empty list yields no pairs.
     */
    private fun indexParams(list: List<String>, parameterName: String) =
        list.mapIndexed { index, name -> "${parameterName}[$index]" to name }

    override suspend fun fetchCreatives(
        cdid: String,
        adid: String,
        organizationId: Long,
        unitKey: String,
        limit: Int,
        jsonCreativeNames: List<String>,
        targetingData: List<LamTargetingKeyValues>?,
    ): List<LamCreative> {
        // Targeting key age with values ["20","30"] becomes key_value_age[0] and key_value_age[1];
        // null targeting sends no such fields, and on repeated keys toMap keeps the last value.
        return service.fetch(
            organizationId = organizationId,
            unitKey = unitKey,
            userId = cdid,
            advertisingIdentifierPlain = adid,
            limit = limit,
            jsonCreativeNames = indexParams(jsonCreativeNames, "json_creative_name").toMap(),
            keyValues = targetingData?.fold(emptyList<Pair<String, String>>()) { list, data ->
                list + indexParams(data.value, "key_value_${data.key}")
            }?.toMap() ?: emptyMap()
        ).toCreatives()
    }
}
