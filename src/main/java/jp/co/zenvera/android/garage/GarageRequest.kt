/*
 * Base for requests whose suspending execute returns an OkHttp Response.
 */
package jp.co.zenvera.android.garage

import okhttp3.Response

abstract class GarageRequest {
    abstract suspend fun execute(): Response
}
