package jp.co.zenvera.android.bargain.feature.informationdetail.ui.componets

import androidx.annotation.DrawableRes

/**
 * The information detail's header image: a bundled drawable, a URL loaded at runtime, or none.
 */
sealed class InformationImage {
    data class Resource(@DrawableRes val id: Int) : InformationImage()
    data class Url(val url: String) : InformationImage()
    data object None : InformationImage()
}
