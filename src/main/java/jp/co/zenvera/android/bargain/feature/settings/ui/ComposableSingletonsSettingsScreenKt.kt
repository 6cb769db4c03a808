/*
 * Supplies ready-made composable lambdas for the settings screen. Each icon property draws one
 * symbol at 20 dp inside a BoxScope, and the blank properties draw nothing. A preview lambda
 * renders SettingsContent with fixed arguments. Because these are vals on an object, each lambda
 * is built once, and the same instance is handed to every caller.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

/**
 * Holds only vals, so nothing here changes after the object is first initialized.
 */
internal object ComposableSingletonsSettingsScreenKt {
   /**
    * Every symbol icon in this object uses the same 20.dp size, so a size change has to be
    * repeated in each property.
    */
   val userIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.USER, 20.dp)
   }

   val logoutIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.LOGOUT, 20.dp)
   }

   val loginIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.LOGIN, 20.dp)
   }

   val shopIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.SHOP, 20.dp)
   }

   val locationIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.LOCATION2, 20.dp)
   }

   val speakerIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.SPEAKER, 20.dp)
   }

   val clipIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.CLIP, 20.dp)
   }

   val helpIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.HELP, 20.dp)
   }

   val goikenIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.GOIKEN, 20.dp)
   }

   val starsIcon: @Composable BoxScope.() -> Unit = {
      CookpadSymbol(CookpadSymbolType.STARS, 20.dp)
   }

   // Rows that show no icon
   val blankIcon: @Composable BoxScope.() -> Unit = {
   }

   /**
    * Same empty body as blankIcon, yet a distinct lambda instance, as are the two that follow.
    */
   val privacyPolicyBlankIcon: @Composable BoxScope.() -> Unit = {
   }

   val ossLicencesBlankIcon: @Composable BoxScope.() -> Unit = {
   }

   val versionBlankIcon: @Composable BoxScope.() -> Unit = {
   }

   // Settings screen with sample values and no-op callbacks
   val settingsScreenPreview: @Composable () -> Unit = {
      SettingsContent(
         false,
         -1L,
         null,
         "6.42.0",
         null,
         true,
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {},
         {}
      )
   }
}
