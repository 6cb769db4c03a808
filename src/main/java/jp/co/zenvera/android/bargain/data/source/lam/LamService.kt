/*
 * Declares the Retrofit calls to the ad host: a form-encoded POST that fetches creatives for one
 * organization and unit, and a JSON POST to a caller-chosen URL.
 */
package jp.co.zenvera.android.bargain.data.source.lam

import jp.co.zenvera.android.bargain.data.source.lam.response.ResultContainerResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface LamService {
    /**
     * Path values fill the URL, and each field and map entry becomes one form pair; Retrofit omits
     * advertising_identifier_plain when it is null.
     */
    @POST("{organization_id}/{unit_key}")
    @FormUrlEncoded
    @Suppress("LongParameterList")
    suspend fun fetch(
        @Path("organization_id") organizationId: Long,
        @Path("unit_key") unitKey: String,
        @Field("user_id") userId: String,
        @Field("advertising_identifier_plain") advertisingIdentifierPlain: String?,
        @Field("limit") limit: Int,
        @FieldMap jsonCreativeNames: Map<String, String>,
        @FieldMap keyValues: Map<String, String>,
        @Suppress("SpellCheckingInspection") @Field("advertising_identifier_type") advertisingIdentifierType: String = "adid"
    ): ResultContainerResponse

    @POST
    @Headers("Content-Type: application/json")
    suspend fun sendJson(@Url url: String, @Body body: RequestBody)
}
