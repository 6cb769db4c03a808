/*
 * Exception wrapping a cause, with the failing call and response attachable after construction.
 */
package jp.co.zenvera.android.garage

import okhttp3.Call
import okhttp3.Response

open class GarageError(e: Throwable?) : Exception(e) {
    var call: Call? = null
    var response: Response? = null
}
