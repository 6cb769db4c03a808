/*
 * Holds two player flags: whether replay is shown and sound enabled.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.states

import androidx.compose.runtime.Stable

@Stable
data class VideoPlayerState(val isShowReplay: Boolean, val isEnableSound: Boolean)
