/*
 * Exception whose message holds only the endpoint, as "endpoint: <value>".
 */
package jp.co.zenvera.android.bargain.client.exception

class UnknownUserIdException(endpoint: String) : Exception("endpoint: $endpoint")
