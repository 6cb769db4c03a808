/*
 * A request supplies the path appended to the endpoint and its JSON body.
 */
package jp.co.zenvera.android.bargain.log

interface LogendRequest {
    fun path(): String
    fun body(): String
}
