/*
 * Header contract for a product corner: its text, link and images, plus description truncation
 * that a Compose state can expand once in place.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner

import android.content.Context
import androidx.compose.runtime.MutableState
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel

interface ShopTopProductCornerHeaderViewModel : ShopTopProductCornerItemViewModel {
    val id: String
    val title: String
    val description: String
    val footerText: String
    val linkLabel: String
    val linkUrl: String
    var isExpanded: Boolean

    // Images drawn above the title; a corner without them leaves them null.
    fun getHeaderImage(): String? = null
    fun getLogoImage(): String? = null

    // The chip's text, shown only when the corner has a link.
    fun getButtonText(): String? = linkLabel

    fun clickCornerLink()

    /**
     * A collapsed description longer than 60 characters keeps only its first 60 inside the
     * truncated_description resource, so an 80-character description shows characters 0 to 59;
     * otherwise the full text is returned.
     */
    fun getShortDescription(context: Context): String {
        return if (!isExpanded && description.length > CORNER_CONTENT_MAX_LENGTH) {
            context.getString(R.string.truncated_description, description.substring(0, CORNER_CONTENT_MAX_LENGTH))
        } else {
            description
        }
    }

    fun expandDescription(descriptionState: MutableState<String>, context: Context) {
        // Sets isExpanded before reading the short text so that getShortDescription returns the
        // full description; it does nothing when the header is already expanded or the text is
        // short enough never to be truncated.
        if (isExpanded || description.length <= CORNER_CONTENT_MAX_LENGTH) return
        isExpanded = true
        descriptionState.value = getShortDescription(context)
    }

    companion object {
        private const val CORNER_CONTENT_MAX_LENGTH = 60
    }
}
