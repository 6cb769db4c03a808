/*
 * Hosts the shop-now settings screen in Compose. createIntent packs the caller's source, user id,
 * nickname and icon data into extras, and onCreate sets edge-to-edge bars before showing the
 * screen in the app theme with the activity-scoped view model.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.ShopNowSettingScreen
import jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.ShopNowSettingViewModel
import jp.co.zenvera.android.bargain.log.log.ShopNowSettingLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@AndroidEntryPoint
internal class ShopNowSettingActivity : Hilt_ShopNowSettingActivity() {

  /**
   * Created lazily on first access and kept across configuration changes; Hilt supplies its
   * dependencies because the activity is an entry point.
   */
  private val viewModel: ShopNowSettingViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate and setContent; the status bar is fully transparent and the
    // navigation bar uses one translucent white scrim in both light and dark mode.
    enableEdgeToEdge(
      SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
      SystemBarStyle.auto(
        lightScrim = ZenveraPalette.whiteTranslucent.toArgb(),
        darkScrim = ZenveraPalette.whiteTranslucent.toArgb()
      )
    )

    super.onCreate(savedInstanceState)
    setContent {
      ZenveraTheme {
        ShopNowSettingScreen(
          onClickArrowBack = { finish() },
          viewModel = viewModel
        )
      }
    }
  }

  companion object {
    fun createIntent(
      context: Context,
      from: ShopNowSettingLog.From,
      zenveraUserId: Long,
      nickname: String?,
      userIconId: Int?,
      userIconUrl: String?
    ): Intent {
      // Nickname and icon URL are put even when null, so their keys still exist; readers must use
      // these exact key strings.
      return Intent(context, ShopNowSettingActivity::class.java).apply {
        putExtra("from", from)
        putExtra("nickname", nickname)
        putExtra("zenvera_user_id", zenveraUserId)
        putExtra("user_icon_id", userIconId)
        putExtra("user_icon_url", userIconUrl)
      }
    }
  }

}
