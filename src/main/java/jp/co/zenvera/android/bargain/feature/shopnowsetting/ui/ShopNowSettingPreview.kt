package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.states.ShopNowSettingState

@Preview
@Composable
private fun ShopNowSettingPreview() {
  // Renders the loading state with no icon chosen, so both icon fields are null.
  ShopNowSettingScreen(
    viewState = ShopNowSettingState(
      nickname = "ニックネーム",
      userIconId = null,
      userIconUrl = null
    ),
    isLoading = true,
    onClickCompleteSetting = {},
    onClickIcon = {},
    onChangeNickname = {},
    onClickSettingCodeOfMind = {}
  ) {}
}
