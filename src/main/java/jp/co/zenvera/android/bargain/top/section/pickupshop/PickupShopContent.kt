/*
 * Renders one item of the pick-up shop section as a rounded card, choosing the layout by the
 * runtime type of an untyped content value: a product view state or a leaflet. Each branch passes
 * its id to onImp inside SimpleOnResumeEventListener and sends taps to the matching click callback
 * with that same id.
 */
package jp.co.zenvera.android.bargain.top.section.pickupshop

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.top.section.common.productComposable
import jp.co.zenvera.android.bargain.ui.composable.common.LeafletThumbnail
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

@Composable
fun PickupShopContent(
    content: Any?,
    onClickProduct: (String) -> Unit,
    onClickLeaflet: (String) -> Unit,
    onImp: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because content is Any?, null or any other type matches neither branch and nothing is drawn,
    // since the when has no else.
    when (content) {
        is TopSectionPickupShopViewState.ProductViewState -> {
            SimpleOnResumeEventListener {
                onImp(content.id)
            }

            RoundCornerCard(modifier) {
                // Inside with, productName, isVisible and id resolve to the view state, so the
                // click passes the product's own id. Products carry no image of their own.
                with(content) {
                    productComposable(
                        name = productName,
                        imageUrl = null,
                        showLabel = isVisible,
                        viewState = content,
                        onClick = { onClickProduct(id) }
                    )
                }
            }
        }
        is TopSectionContent.Leaflet -> {
            SimpleOnResumeEventListener {
                onImp(content.id)
            }

            RoundCornerCard(modifier) {
                // The leaflet's imageUrl is used as the thumbnail, onSale decides whether the
                // label shows, and a tap reports the leaflet id rather than the URL.
                LeafletThumbnail(
                    leafletUrl = content.imageUrl,
                    showLabel = content.onSale,
                    onClick = { onClickLeaflet(content.id) }
                )
            }
        }
    }
}
