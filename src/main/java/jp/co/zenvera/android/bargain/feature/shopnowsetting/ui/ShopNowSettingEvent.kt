/*
 * Covers typing a nickname, picking a preset icon or a photo, receiving the crop result and
 * tapping save. Each case with data holds only the value its step produces.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui

import android.content.Intent
import android.net.Uri

/** What the profile screen hands to [ShopNowSettingViewModel.onEvent]. */
sealed interface ShopNowSettingEvent {
    data class OnInputNickname(val nickname: String) : ShopNowSettingEvent
    data class OnSelectPredefinedIcon(val iconId: Int) : ShopNowSettingEvent
    data class OnSelectPhoto(val uri: Uri) : ShopNowSettingEvent
    data class OnCroppedPhoto(val intent: Intent) : ShopNowSettingEvent
    data object OnClickSave : ShopNowSettingEvent
}
