/*
 * Holds a video's display text; the description and link may be null.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states

import javax.annotation.concurrent.Immutable

@Immutable
data class VideoDescriptionState(
    val title: String,
    val description: String?,
    val period: String,
    val linkUrl: String?
)
