/*
 * Holds one web view tab built from its backyard entity. The only conversion is the icon URL,
 * which stays null when the entity has no media.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.WebViewTabEntity

data class WebViewTab(
    val id: Long,
    val name: String,
    val iconUrl: String?,
    val pr: Boolean,
    val url: String,
    val authorizationHeaderRequired: Boolean
) {
    constructor(entity: WebViewTabEntity) : this(
        id = entity.id,
        name = entity.name,
        iconUrl = entity.media?.url,
        pr = entity.pr,
        url = entity.url,
        authorizationHeaderRequired = entity.authorizationHeaderRequired
    )
}
