/*
 * Turns a list of official links into one OFFICIAL_LINKS shop-top item. Each link becomes a Link
 * that exposes an icon and its text through the small Widget interfaces. On click, each Link hands
 * the shared callback its own OfficialLink.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.links

import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.ui.R

class ShopTopOfficialLinksViewModel(
        officialLinks: List<OfficialLink>,
        onClickListItem: (OfficialLink) -> Unit
) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.OFFICIAL_LINKS

    /**
     * Rows keep the order of officialLinks; an empty list gives no rows.
     */
    val links = officialLinks.map { link ->
        Link(link, onClick = onClickListItem)
    }

    class Link(
            private val officialLink: OfficialLink,
            private val onClick: (OfficialLink) -> Unit
    ) {
        object Widget {

            interface Icon {
                val iconRes: Int
            }

            interface LinkText {
                val text: String
            }

        }

        private val officialLinkId: Long = officialLink.id

        val icon = object : Widget.Icon {
            // EVENT links get the event icon; FEATURED_PRODUCT and every other type use the
            // generic one.
            override val iconRes: Int = when (officialLink.type) {
                OfficialLink.Type.FEATURED_PRODUCT -> R.drawable.ic_official_link
                OfficialLink.Type.EVENT -> R.drawable.ic_official_link_event
                else -> R.drawable.ic_official_link
            }
        }

        val linkText = object : Widget.LinkText {
            override val text: String = officialLink.text
        }

        fun onClick() {
            onClick.invoke(officialLink)
        }
    }
}
