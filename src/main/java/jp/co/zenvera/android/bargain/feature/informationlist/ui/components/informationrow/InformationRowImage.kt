/*
 * Thumbnail source for InformationRow: either a nullable remote URL loaded at runtime or a bundled
 * drawable resource id.
 */
package jp.co.zenvera.android.bargain.feature.informationlist.ui.components.informationrow

import androidx.annotation.DrawableRes

sealed class InformationRowImage {
    data class Url(val url: String?) : InformationRowImage()
    data class Resource(@DrawableRes val resId: Int) : InformationRowImage()
}
