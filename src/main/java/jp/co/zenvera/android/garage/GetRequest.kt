package jp.co.zenvera.android.garage

import okhttp3.Request
import okhttp3.Response

/**
 * A GET to [path], with the parameter set by [setParameter] in its query.
 */
class GetRequest(
    private val path: Path,
    private val config: Config,
    private val requestSet: (Request.Builder) -> Request.Builder,
) : GarageRequest() {
    private var query: Parameter? = null

    fun setParameter(parameter: Parameter?) {
        query = parameter
    }

    override suspend fun execute(): Response = config.send(requestSet(Request.Builder().url(config.urlOf(path, query))).get())
}
