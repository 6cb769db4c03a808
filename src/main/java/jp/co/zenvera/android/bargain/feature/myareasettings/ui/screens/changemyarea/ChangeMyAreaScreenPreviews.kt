/*
 * Previews, in light and dark themes, the search icon on its own and the whole ChangeMyAreaContent
 * map screen. The map screen is fed fixed values and empty callbacks.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.rememberCameraPositionState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
@PreviewLightDark
private fun drawSearchIcon() {
    CookpadSymbol(
        type = CookpadSymbolType.SEARCH,
        color = ZenveraColor.error,
        size = 16.dp,
    )
}

@Composable
@PreviewLightDark
private fun renderMap() {
    // rememberCameraPositionState gives the map a camera state that is kept across recompositions
    // of the preview.
    val state = rememberCameraPositionState()
    // The fixed flags show both buttons with search disabled and no coach mark or loading spinner,
    // while a sample query fills the search field.
    ChangeMyAreaContent(
        cameraPositionState = state,
        searchQuery = "1080023",
        isShowBottomButton = true,
        isShowChangeButton = true,
        isSearchEnabled = false,
        isShowCoachMark = false,
        isBottomButtonLoading = false,
        onCameraIdle = {},
        onSearchInput = {},
        onSearchSubmit = {},
        onFabClick = {},
        onBottomButtonClick = {},
    )
}
