/*
 * Sealed root that creative payloads such as HtmlCreativeResponse extend.
 */
package jp.co.zenvera.android.bargain.data.source.lam.response

import kotlinx.serialization.Serializable

@Serializable
sealed class CreativeResponse
