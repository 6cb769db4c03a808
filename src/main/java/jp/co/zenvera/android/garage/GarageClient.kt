/*
 * Sends DELETE, GET, POST and PUT calls and retries them when an authenticator asks for it. Each
 * attempt builds a new header function from the authenticators, wraps it with the config in a
 * request, lets every authenticator refresh, runs the request and then asks every authenticator
 * about the response. If none asks to reauthenticate, the response is returned. Otherwise the loop
 * tries again, up to authRetryMaxCount + 1 attempts, and then throws GarageError.
 */
package jp.co.zenvera.android.garage

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * API client
 */
open class GarageClient(
    internal val config: Config,
) {
    /**
     * Its order is the order in which headers are applied and the refresh and reauthenticate hooks
     * run.
     */
    val authenticators: ArrayList<Authenticator> = ArrayList()

    open suspend fun delete(
        path: Path,
        parameter: Parameter? = null,
        authRetryMaxCount: Int = 1,
    ): Response {
        // With the default of 1 there are at most two attempts. A value of 0 gives one attempt,
        // and a negative value gives no attempt, so the call goes straight to the throw.
        repeat(authRetryMaxCount + 1) {
            val requestSet = prepareRequest()
            val request = DeleteRequest(path, config, requestSet).apply {
                setParameter(parameter)
            }

            authenticators.forEach { it.refreshAuth(request, requestSet) }
            val response = request.execute()
            // Using count rather than any means every authenticator's reauthenticate is called on
            // each response, even after one has returned true.
            val reauthenticate = authenticators.count { it.reauthenticate(request, response) } > 0
            if (!reauthenticate) {
                return response
            }
        }
        // Reached only when the last allowed attempt still asked for reauthentication, so that
        // final response is dropped.
        throw GarageError(null)
    }

    open suspend fun get(
        path: Path,
        parameter: Parameter? = null,
        authRetryMaxCount: Int = 1,
    ): Response {
        repeat(authRetryMaxCount + 1) {
            val requestSet = prepareRequest()
            val request = GetRequest(path, config, requestSet).apply {
                setParameter(parameter)
            }

            authenticators.forEach { it.refreshAuth(request, requestSet) }
            val response = request.execute()
            val reauthenticate = authenticators.count { it.reauthenticate(request, response) } > 0
            if (!reauthenticate) {
                return response
            }
        }
        throw GarageError(null)
    }

    open suspend fun post(
        path: Path,
        body: RequestBody,
        authRetryMaxCount: Int = 1,
    ): Response {
        repeat(authRetryMaxCount + 1) {
            val requestSet = prepareRequest()
            val request = PostRequest(path, body, config, requestSet)

            authenticators.forEach { it.refreshAuth(request, requestSet) }
            val response = request.execute()
            val reauthenticate = authenticators.count { it.reauthenticate(request, response) } > 0
            if (!reauthenticate) {
                return response
            }
        }
        throw GarageError(null)
    }

    open suspend fun put(
        path: Path,
        body: RequestBody,
        authRetryMaxCount: Int = 1,
    ): Response {
        repeat(authRetryMaxCount + 1) {
            val requestSet = prepareRequest()
            val request = PutRequest(path, body, config, requestSet)

            authenticators.forEach { it.refreshAuth(request, requestSet) }
            val response = request.execute()
            val reauthenticate = authenticators.count { it.reauthenticate(request, response) } > 0
            if (!reauthenticate) {
                return response
            }
        }
        throw GarageError(null)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun addAuthenticator(authenticator: Authenticator) {
        authenticators.add(authenticator)
    }

    /**
     * The lambda reads the authenticators when it runs, not when it is created. It applies each
     * one's headers to the builder and returns that same builder.
     */
    internal fun prepareRequest(): (Request.Builder) -> Request.Builder {
        return {
            authenticators.forEach { authenticator ->
                authenticator.applyAuthHeaders(it)
            }
            it
        }
    }

    /**
     * This is the same loop for callers that build their own request. requestSet is called once
     * per attempt, so each retry gets the pair it returns that time.
     */
    suspend fun requestWithRetry(
        authRetryMaxCount: Int,
        requestSet: () -> Pair<(Request.Builder) -> Request.Builder, GarageRequest>,
    ): Response {
        repeat(authRetryMaxCount + 1) {
            val (prepare, request) = requestSet()

            authenticators.forEach { it.refreshAuth(request, prepare) }
            val response = request.execute()
            val reauthenticate = authenticators.count { it.reauthenticate(request, response) } > 0
            if (!reauthenticate) {
                return response
            }
        }
        throw GarageError(null)
    }

    companion object {
        /**
         * These media types are for request bodies passed to post and put.
         */
        val formMediaType = "application/x-www-form-urlencoded; charset=utf-8".toMediaType()
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
        val textMediaType = "text/plain; charset=utf-8".toMediaType()
    }
}
