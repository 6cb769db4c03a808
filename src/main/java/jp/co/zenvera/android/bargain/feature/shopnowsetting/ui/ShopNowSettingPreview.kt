/*
 * Renders ShopNowSettingContent for the IDE preview with a sample nickname, no icon, saving set to
 * true and no-op callbacks.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.states.ShopNowSettingState

@Preview
@Composable
private fun ShopNowSettingPreview() {
  ShopNowSettingContent(
    state = ShopNowSettingState(
      nickname = "ニックネーム",
      iconId = null,
      iconUrl = null
    ),
    saving = true,
    onSave = {},
    onSelectIcon = {},
    onNicknameChange = {},
    onTakePhoto = {},
    onPickPhoto = {}
  )
}
