/*
 * Turns one ShopSummary into what a shop row in a list shows: a header model, an ordered list of
 * Cell items and a log state. The constructor builds the cells and the header once, from the
 * summary's events, products and image announcements. Cell is a sealed tree whose subtypes each
 * wrap one event, announcement, leaflet or product, or group several cells as SmallCells. The
 * getters that take a Context build colors, labels and texts through cache delegates.
 * trackImpression reports the shop id, its coupons and getListItemState to onImp at most once per
 * instance.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates

import android.content.Context
import androidx.core.content.ContextCompat
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.data.model.ProductAvailableShop
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.data.model.ShopSummary
import jp.co.zenvera.android.bargain.log.log.ShopSummaryLog
import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import jp.co.zenvera.android.bargain.ui.state.ZenveraPriceViewState
import jp.co.zenvera.android.bargain.ui.state.coupon.CouponViewState
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.bargain.ui.state.util.CacheNullableContextValue
import org.threeten.bp.ZonedDateTime

class ShopSummaryListItemViewModel(
    private val shopSummary: ShopSummary,
    private val date: BargainDate,
    private val position: Int,
    private var isSubscribed: Boolean = true,
    private val isPickup: Boolean = false,
    countText: String = getCountText(shopSummary),
    private val onImp: (Long, List<Coupon>, ShopSummaryLog.ListItemState) -> Unit,
) : UpdateShopSummaryListItemViewModel {

    private val shop = shopSummary.shop
    private val style = BargainShopStyle(shop.bargainShopStyle)
    private val products = shopSummary.products
    private val images = shopSummary.imageAnnouncements
    private val events = shopSummary.shopEvents
    /**
     * Built during construction, so this must stay below the shop, products, images and events
     * fields it reads; Kotlin runs initializers top to bottom, and moving it up would read them
     * before they are set.
     */
    private val cells = buildCells()

    /**
     * Set by the first trackImpression call and never cleared, so one instance reports at most one
     * impression.
     */
    private var impressed = false
    private val headerViewModel = UpdateShopSummaryHeaderViewModel(
        shopSummary = shopSummary,
        countText = countText,
        isPickUp = isPickup
    )

    fun getCells(): ArrayList<Cell> = cells

    fun getHeaderViewModel(): UpdateShopSummaryHeaderViewModel = headerViewModel

    /**
     * priority is true only when the summary is a ProductAvailableShop with topPriority set; the
     * type check lets topPriority be read.
     */
    fun getListItemState(): ShopSummaryLog.ListItemState = ShopSummaryLog.ListItemState(
        order = position,
        date = date,
        follow = isSubscribed,
        priority = shopSummary is ProductAvailableShop && shopSummary.topPriority,
        pickup = isPickup,
    )

    fun getShop(): ShopModel = shop

    fun isImpressed(): Boolean = impressed

    fun trackImpression() {
        if (impressed) return
        impressed = true
        // Only Coupon entries are passed on, and a null product list becomes an empty list, so the
        // callback still runs.
        onImp(shop.id, products?.filterIsInstance<Coupon>() ?: emptyList(), getListItemState())
    }

    /**
     * Event banners always come first, one cell each. Without products, announcements fill the
     * row: one image gives a single Announcement, and two or more give SmallCells holding at most
     * four. With products, an eligible first product gets its own cell, and up to four more
     * products go into one SmallCells group. Null products with no images yield only the banners.
     */
    private fun buildCells(): ArrayList<Cell> {
        val cells = arrayListOf<Cell>()
        if (!events.isNullOrEmpty()) cells.addAll(events.map(::createEventBanner))
        if (products.isNullOrEmpty() && images.isNotEmpty()) {
            when (images.size) {
                1 -> cells.add(createAnnouncement(images.first()))
                else -> cells.add(Cell.SmallCells(images.take(4).map(::createAnnouncement)))
            }
        } else if (!products.isNullOrEmpty()) {
            val firstProduct = products.first()

            // Here every product is a Leaflet, so only the first one is shown and the rest are
            // dropped.
            if (products.none { it !is Leaflet }) {
                cells.add(createCell(firstProduct))
                return cells
            }

            // A highlightable first product is shown alone and left out of the group; otherwise
            // the group starts from the first product.
            val highlights = when {
                isHighlightable(firstProduct) -> {
                    cells.add(createCell(firstProduct))
                    products.drop(1)
                }
                else -> products
            }
            val displayProducts = highlights.take(4)

            // Reached when the highlighted product was the only one, so no empty SmallCells is
            // added.
            if (displayProducts.isEmpty()) return cells


            val smallCells = arrayListOf<Cell>()

            val image = images.firstOrNull()?.let(::createAnnouncement)

            // 商品画像のみの場合
            if (image == null) {
                smallCells.addAll(displayProducts.map(::createCell))
            } else {
                val nonLeafletProducts = displayProducts.filter { it !is Leaflet }
                val leaflet = displayProducts.firstOrNull { it is Leaflet }

                // Only the first announcement can join the group, and the group keeps at most four
                // cells: three products and the image, or two products, the image and the first
                // leaflet. For example, products Coupon, P1, L1, P2, P3 with one image I1: the
                // Coupon is highlighted, and the group becomes P1, P2, I1, L1, while P3 is left
                // out.
                if(leaflet == null) {
                    smallCells.addAll(nonLeafletProducts.take(3).map(::createCell))
                    smallCells.add(image)
                } else {
                    // チラシは告知の後ろに1枚だけ置く
                    smallCells.addAll(nonLeafletProducts.take(2).map(::createCell))
                    smallCells.add(image)
                    smallCells.add(createCell(leaflet))
                }
            }

            cells.add(Cell.SmallCells(smallCells))
        }
        return cells
    }


    private fun createAnnouncement(image: BargainShopImageAnnounceEntity): Cell.Announcement {
        return Cell.Announcement(image)
    }

    private fun createEventBanner(event: ShopEvent): Cell.EventBanner {
        return Cell.EventBanner(event)
    }

    /**
     * The Leaflet in this check is the imported data model type, not Cell.Leaflet; every other
     * product, coupons included, becomes a Cell.Product.
     */
    private fun createCell(product: BargainProduct): Cell {
        return when (product) {
            is Leaflet -> Cell.Leaflet(product)
            else -> Cell.Product(product)
        }
    }


    sealed class Cell {
        /**
         * Base for cells that show a label: the label is built through CacheNullableContextValue
         * from the Context given to getLabel, using the string labelRes and a fixed color
         * resource.
         */
        abstract class NonProduct(private val labelRes: Int) : Cell() {
            private val Context.labelCache: LabelViewState? by CacheNullableContextValue { createLabel(this) }

            abstract fun getText(): String

            abstract fun getSubtitle(): String

            /**
             * A Leaflet's subtitle is always empty, so this is always false for Leaflet cells.
             */
            fun hasSubtitleOnly(): Boolean = getText().isEmpty() && getSubtitle().isNotEmpty()

            fun getLabel(context: Context): LabelViewState? {
                return context.labelCache
            }

            private fun createLabel(context: Context): LabelViewState {
                return LabelViewState(
                    labelText = context.getString(labelRes),
                    labelColor = ContextCompat.getColor(context, R.color.s),
                )
            }
        }

        /**
         * The data model Leaflet is written out in full because the bare name Leaflet inside Cell
         * means this class. A null title becomes empty text.
         */
        class Leaflet(private val leaflet: jp.co.zenvera.android.bargain.data.model.Leaflet) :
            NonProduct(R.string.V0) {

            private val text = leaflet.title ?: ""
            private val subtitle = ""

            override fun getText(): String = text

            override fun getSubtitle(): String = subtitle

            fun getLeaflet(): jp.co.zenvera.android.bargain.data.model.Leaflet = leaflet
        }

        class Announcement(private val announcement: BargainShopImageAnnounceEntity) :
            NonProduct(R.string.U0) {

            /**
             * The text holds the media URL, which is empty when media or its URL is null; the
             * subtitle holds the announcement title.
             */
            private val text = announcement.media?.url ?: ""
            private val subtitle = announcement.title

            override fun getText(): String = text

            override fun getSubtitle(): String = subtitle

            fun getAnnouncement(): BargainShopImageAnnounceEntity = announcement
        }

        class EventBanner(private val shopEvent: ShopEvent) : Cell() {

            fun getEvent(): ShopEvent = shopEvent
        }

        class Product(private val product: BargainProduct) : Cell() {
            /**
             * productViewState is set only for a model Product and couponViewState only for a
             * Coupon; for other types both stay null.
             */
            private val productViewState =
                (product as? jp.co.zenvera.android.bargain.model.Product)?.let {
                    ProductViewState(it)
                }
            private val couponViewState = (product as? Coupon)?.let(::CouponViewState)
            /**
             * Captured once, so the label reflects the time the cell was built; it must stay above
             * labelState, whose initializer reads it.
             */
            private val now = ZonedDateTime.now()

            fun getProduct(): BargainProduct = product

            fun getProductViewState(): ProductViewState? = productViewState

            fun getCouponViewState(): CouponViewState? = couponViewState

            private val id = product.id
            val name = product.title
            val hasName: Boolean by lazy { !name.isNullOrEmpty() }
            /**
             * The product name when present, otherwise the coupon's image URL, and null when
             * neither exists. hasCoupon is false for anything but a Coupon.
             */
            val summaryText = productViewState?.productName ?: couponViewState?.imageUrl
            val hasCoupon = couponViewState?.isNewCoupon ?: false
            /**
             * Null when the product has no label or its label type is a theme type.
             */
            val labelState = createLabelState(product)

            private val Context.priceTextColorValue: Int? by CacheNullableContextValue {
                createPriceTextColor(this@Product, this)
            }

            fun getPriceTextColor(context: Context): Int? {
                return context.priceTextColorValue
            }

            val priceTypeface: ZenveraPriceViewState.TextTypeface = ZenveraPriceViewState.TextTypeface.BOLD_ITALIC

            private val Context.summaryValue: String by CacheContextValue { createSummary(this@Product, this) }

            fun getSummary(context: Context): String {
                return context.summaryValue
            }

            private fun createLabelState(product: BargainProduct): LabelViewState? {
                return product.label
                    ?.takeIf { !it.type.isThemeType() }
                    ?.let { label ->
                        LabelViewState.create(label, now)
                    }
            }

            /**
             * Coupon cells get color o0, and every other product cell gets k0, resolved for the
             * given Context.
             */
            private fun createPriceTextColor(product: Product, context: Context): Int {
                return ContextCompat.getColor(
                    context,
                    when (product.couponViewState) {
                        null -> R.color.k0
                        else -> R.color.o0
                    },
                )
            }

            /**
             * A productCode from the product view state comes first. For a Coupon, a shop-price
             * type gives the period text and a coupon type the default price text, checked in that
             * order. Any other case, including a model Product without a productCode, yields an
             * empty string.
             */
            private fun createSummary(product: Product, context: Context): String {
                return product.productViewState?.productCode ?: when (val vs = product.couponViewState) {
                    null -> ""
                    else -> when {
                        vs.isShopPriceType -> vs.getPeriodText(context)
                        vs.isCouponType -> vs.getDefaultPriceText(context)
                        else -> ""
                    }
                }
            }
        }

        class SmallCells(private val models: List<Cell>) : Cell() {

            fun getCells(): List<Cell> = models
        }
    }

    companion object {

        /**
         * Coupons are always highlightable. A model Product is highlightable only when its label
         * type is CUSTOM, RECOMMENDED or TIME_SALE and its title is non-null; any other type never
         * is.
         */
        fun isHighlightable(product: BargainProduct): Boolean {
            return when (product) {
                is jp.co.zenvera.android.bargain.model.Product -> when (product.label?.type) {
                    ProductLabelType.CUSTOM,
                    ProductLabelType.RECOMMENDED,
                    ProductLabelType.TIME_SALE -> product.title != null
                    else -> false
                }
                is Coupon -> true
                else -> false
            }
        }

        /**
         * For example, productTotalCount 10 and leafletCount 3 give "全7品、3枚のチラシ". productTotalCount 3 and leafletCount
         * 3 give "3枚のチラシ". Both counts zero give "".
         */
        fun getCountText(shopSummary: ShopSummary): String {
            val couponCount = shopSummary.leafletCount
            // leafletCount is subtracted from productTotalCount, so the product part counts only
            // the other items; for example, 5 in total with no leaflets gives 全5品.
            val productsCount = shopSummary.productTotalCount - couponCount
            val productsText = when {
                productsCount == 0 && couponCount == 0 -> return ""
                productsCount == 0 -> null
                else -> "全" + productsCount + "品"
            }
            val couponsText = when {
                couponCount == 0 -> null
                else -> "" + couponCount + "枚のチラシ"
            }

            return when {
                productsText == null && couponsText == null -> ""
                productsText == null -> couponsText!!
                couponsText == null -> productsText
                else -> "$productsText、$couponsText"
            }
        }
    }
}
