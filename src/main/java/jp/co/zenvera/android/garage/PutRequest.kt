/*
 * A PUT of a fixed body to the path. Unlike GET and DELETE, it takes no Parameter for the query.
 */
package jp.co.zenvera.android.garage

import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class PutRequest(
    private val path: Path,
    private val body: RequestBody,
    private val config: Config,
    private val requestSet: (Request.Builder) -> Request.Builder,
) : GarageRequest() {
    /**
     * put(body) runs after requestSet, so requestSet can add headers but cannot change the method.
     */
    override suspend fun execute(): Response = config.send(requestSet(Request.Builder().url(config.urlOf(path, null))).put(body))
}
