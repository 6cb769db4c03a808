/*
 * Sends a frequency-count request by posting its body, with backslashes removed, as JSON to the
 * request's own URL through LamService.sendJson.
 */
package jp.co.zenvera.android.bargain.data.source.lam.datasource.frequencycount

import jp.co.zenvera.android.bargain.data.source.lam.LamService
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class LamFrequencyCountApiDataSourceImpl @Inject constructor(
    private val service: LamService
) : LamFrequencyCountApiDataSource {
    // Strips backslashes from the JSON string before sending it
    private fun String.toJsonRequestBody(): RequestBody {
        // toRequestBody attaches no media type, so the Content-Type comes from the header declared
        // on sendJson.
        return replace("\\", "").toRequestBody()
    }

    override suspend fun send(frequencyCountRequest: LamFrequencyCountRequest) {
        service.sendJson(
            url = frequencyCountRequest.url,
            body = frequencyCountRequest.body.toJsonRequestBody()
        )
    }
}
