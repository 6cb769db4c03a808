/*
 * Turns taps on a shop's top screen into analytics calls and navigation actions, which it posts to
 * one LiveEvent that a router observes through liveData. Most handlers send their logs first and
 * then set event.value, so the logs are sent even if nothing observes the action. The one piece of
 * mutable state is openDate. onDateClick changes it, and the product, coupon, leaflet and
 * product-corner handlers read it when they build an action, so a date tab tap must come before
 * those taps for them to carry that date.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import androidx.compose.runtime.internal.StabilityInferred
import com.hadilq.liveevent.LiveEvent
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.data.model.Booklet
import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.data.model.ShopSummary
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopContract.Router
import jp.co.zenvera.android.bargain.feature.shoptop.common.CommercialVideoViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.SalesforceLog
import jp.co.zenvera.android.bargain.log.log.shop.ShopTopCouponLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopItemLog
import jp.co.zenvera.android.bargain.log.log.shoptop.ShopTopRecipeLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import javax.inject.Inject

/**
 * shopId identifies the screen's own shop for most logs and actions, while openDate is a var that
 * tracks the currently selected date tab.
 */
@StabilityInferred(parameters = 1)
class ShopTopClickListener @Inject constructor(
  private val shopId: Long,
  private var openDate: BargainDate,
  private val bargainShopStyle: BargainShopStyle,
  private val isPreview: Boolean,
  private val shopReportingProductLogSender: ShopReportingProductLogSender.Shop,
  private val shopReportingProductCornerLogSender: ShopReportingProductCornerLogSender.Shop,
) : ShopTopContract.ClickListener {

  /**
   * Kept private so only the handlers below can emit; liveData hands out this same instance, and
   * LiveEvent delivers each value to its observers once instead of replaying it to later
   * subscribers.
   */
  private val event = LiveEvent<Router.Action>()

  override val liveData: LiveEvent<Router.Action>
    get() = event

  override fun onShopRecruitmentClick(shop: ShopModel) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.RECRUITMENT)
    event.value = Router.Action.GoToRecruitment(
      shopId = shopId,
      shopAndChainName = shop.displayName
    )
  }

  override fun onShopTitleClick() {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.SHOP_TITLE)
    event.value = Router.Action.GoToShopDetail(
      shopId = shopId
    )
  }

  /**
   * Emits with no log call, passing the video's view model straight through to the router.
   */
  override fun onCommercialVideoClick(viewModel: CommercialVideoViewModel, shop: ShopModel) {
    event.value = Router.Action.GoToCommercialVideoDetail(
      viewModel = viewModel,
      chainAndShopName = shop.displayName,
    )
  }

  /**
   * The index is the product's position, forwarded to the reporting sender; the action captures
   * openDate at tap time, so after onDateClick(X) the product detail opens for X.
   */
  override fun onProductClick(product: Product, shop: ShopModel, index: Int) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.PRODUCT, product.id)
    shopReportingProductLogSender.clickProduct(shopId, product.id, index)
    event.value = Router.Action.GoToProductDetail(
      product = product,
      shop = shop,
      bargainDate = openDate,
    )
  }

  override fun onDispensingButtonClick() {
    event.value = Router.Action.GoToDispensing(
      shopId = shopId
    )
  }

  override fun onUrlClick(url: String) {
    event.value = Router.Action.LaunchCustomTabs(
      url = url
    )
  }

  override fun onGaraponCouponClick(coupon: Coupon, shop: ShopModel) {
    // This handler and the coupon detail and segmented delivery coupon handlers emit the same
    // action. They differ only in which ShopTopCouponLog category records the click.
    ShopTopCouponLog.Garapon.logClick(shop.id, coupon.id)
    event.value = Router.Action.GoToCouponDetail(
      coupon = coupon,
      shop = shop,
      bargainDate = openDate,
      transitionSource = CouponDetailLog.TransitionSource.SHOP
    )
  }

  override fun onPickupImageAnnounceClick(announce: BargainShopImageAnnounceEntity) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.PREFERRED_ANNOUNCEMENT)
    event.value = Router.Action.GoToAnnouncement(
      shopId = shopId,
      announceId = announce.id
    )
  }

  /**
   * Passes null as the log's third argument, while onOfficialLeafletClick passes the leafletId;
   * both open the viewer at the same leaflet and date.
   */
  override fun onLeafletClick(leafletId: String) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.LEAFLET, null)
    event.value = Router.Action.GoToLeafletViewer(
      shopId = shopId,
      bargainDate = openDate,
      leafletId = leafletId
    )
  }

  /**
   * The only handler that emits nothing; it just replaces the date that later product, coupon,
   * leaflet and corner actions read.
   */
  override fun onDateClick(date: BargainDate) {
    openDate = date
  }

  override fun onAnnounceClick(announce: BargainShopImageAnnounceEntity) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.ANNOUNCEMENT)
    event.value = Router.Action.GoToAnnouncement(
      shopId = shopId,
      announceId = announce.id
    )
  }

  /**
   * Builds the viewer action without a leafletId, unlike the two leaflet-card handlers.
   */
  override fun onHeaderLeafletClick() {
    ShopTopItemLog.logDispensingImp(shopId)
    event.value = Router.Action.GoToLeafletViewer(
      shopId = shopId,
      bargainDate = openDate
    )
  }

  override fun onProductCornerClick(
    corner: ProductCorner,
    cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo,
  ) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.CORNER_LINK, productCornerId = cornerInfo.id)
    shopReportingProductCornerLogSender.sendClickCornerLink(shopId, cornerInfo.id, cornerInfo.index)
    // Both corner logs above are already sent when externalUrl is null, so a corner without a link
    // is recorded as clicked but opens nothing.
    val url = corner.externalUrl ?: return
    event.value = Router.Action.LaunchCustomTabs(
      url = url
    )
  }

  override fun onFollowMaxError() {
    event.value = Router.Action.ShowFollowMaxError
  }

  override fun onOfficialLinkClick(officialLink: OfficialLink) {
    // Read once so the Salesforce log and the web view get the same URL.
    val url = officialLink.url
    ShopTopItemLog.logOfficialLinksClick(shopId)
    SalesforceLog.OfficialLink(shopId, url, officialLink.id).send()
    event.value = Router.Action.GoToCommonWebView(url = url)
  }

  override fun onProductCornerReadMoreClick(
    corner: ProductCorner,
    cornerInfo: ShopTopProductCornerItemViewModel.CornerInfo,
    shop: ShopModel,
  ) {
    // The card log uses corner.id, while the reporting sender uses cornerInfo.id along with the
    // position and visible product count from cornerInfo.
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.CORNER_LOAD_MORE, productCornerId = corner.id)
    shopReportingProductCornerLogSender.sendClickCornerDetail(shopId, cornerInfo.id, cornerInfo.index, cornerInfo.visibleProductCount)
    event.value = Router.Action.GoToProductCornerDetail(
      productCorner = corner,
      shop = shop,
      date = openDate
    )
  }

  override fun onHeaderAnnounceClick(shop: ShopModel) {
    ShopTopItemLog.logAnnouncementMenuClick(shopId)
    // Passes the shop style given at construction, not one derived from the shop argument.
    event.value = Router.Action.GoToAnnouncements(
      shopId = shopId,
      shopStyle = bargainShopStyle,
      shopAndChainName = shop.displayName
    )
  }

  override fun onCouponDetailClick(coupon: Coupon, shop: ShopModel) {
    ShopTopCouponLog.Coupon.logClick(shop.id, coupon.id)
    event.value = Router.Action.GoToCouponDetail(
      coupon = coupon,
      shop = shop,
      bargainDate = openDate,
      transitionSource = CouponDetailLog.TransitionSource.SHOP
    )
  }

  /**
   * onUrlClick, onWebLinkClick, onExternalUrlClick, onOpenUrlClick and onRecruitmentClick all emit
   * LaunchCustomTabs with the raw URL and no log call.
   */
  override fun onWebLinkClick(url: String) {
    event.value = Router.Action.LaunchCustomTabs(url = url)
  }

  override fun onSegmentedDeliveryCouponClick(coupon: Coupon, shop: ShopModel) {
    ShopTopCouponLog.SegmentedDelivery.logClick(shop.id, coupon.id)
    event.value = Router.Action.GoToCouponDetail(
      coupon = coupon,
      shop = shop,
      bargainDate = openDate,
      transitionSource = CouponDetailLog.TransitionSource.SHOP
    )
  }

  override fun onExternalUrlClick(url: String) {
    event.value = Router.Action.LaunchCustomTabs(
      url = url
    )
  }

  /**
   * Opens the URL in the common web view rather than custom tabs, with no log call.
   */
  override fun onPrescriptionReservationClick(url: String) {
    event.value = Router.Action.GoToCommonWebView(url)
  }

  override fun onRecipeClick(recipe: Recipe) {
    ShopTopRecipeLog.ListItem.logRecipeClick(shopId, recipe.id)
    event.value = Router.Action.GoToRecipeDetail(recipe, shopId)
  }

  /**
   * Emits the same action as onShopTitleClick; only the logged card differs.
   */
  override fun onReadMoreInformationClick() {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.SHOP_INFO)
    event.value = Router.Action.GoToShopDetail(
      shopId = shopId
    )
  }

  /**
   * This handler and onRecipeReadMoreItemClick both open the recipe list and differ only in which
   * ReadMore log method records the tap.
   */
  override fun onRecipeReadMoreClick() {
    ShopTopRecipeLog.ReadMore.logHeaderMoreClick(shopId = shopId)
    event.value = Router.Action.GoToRecipeList(
      shopId = shopId
    )
  }

  override fun onOpenUrlClick(url: String) {
    event.value = Router.Action.LaunchCustomTabs(url = url)
  }

  override fun onBookletClick(booklet: Booklet) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.BOOKLET)
    // Opens the booklet's webUrl in custom tabs after logging the BOOKLET card.
    event.value = Router.Action.LaunchCustomTabs(booklet.webUrl)
  }

  override fun onRecipeReadMoreItemClick() {
    ShopTopRecipeLog.ReadMore.logCarouselMoreClick(shopId = shopId)
    event.value = Router.Action.GoToRecipeList(
      shopId = shopId
    )
  }

  override fun onRecruitmentClick(url: String) {
    event.value = Router.Action.LaunchCustomTabs(url)
  }

  /**
   * Logs the TEL card, then hands the number to the phone-app action unchanged.
   */
  override fun onTelClick(tel: String) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.TEL)
    event.value = Router.Action.LunchTelApp(tel)
  }

  /**
   * The only coupon handler that uses the SHOP_HEADER transition source; the other three use SHOP.
   * Its log records the current openDate.
   */
  override fun onHeaderCouponClick(coupon: Coupon, shop: ShopModel) {
    ShopTopItemLog.logDateTabClick(shopId, openDate)
    event.value = Router.Action.GoToCouponDetail(
      coupon = coupon,
      shop = shop,
      bargainDate = openDate,
      transitionSource = CouponDetailLog.TransitionSource.SHOP_HEADER
    )
  }

  /**
   * Logs with the summary shop's id, not this screen's shopId, because the tap is on a nearby
   * shop.
   */
  override fun onShopSummaryClick(shopSummary: ShopSummary) {
    ShopTopItemLog.logCardClick(shopId = shopSummary.shop.id, card = ShopTopItemLog.Card.NEAR_SHOP)
    // Inside the with block, id, displayName and businessCategory refer to the summary's shop, so
    // the preview opens for that shop; its bargainShopStyleOrDefault value is wrapped into a
    // BargainShopStyle for the action.
    with(shopSummary.shop) {
      event.value = Router.Action.GoToShopPreview(
        shopId = id,
        shopAndChainName = displayName,
        businessCategory = businessCategory,
        bargainShopStyle = BargainShopStyle(bargainShopStyleOrDefault),
      )
    }
  }

  /**
   * Sends the leafletId to the card log and also forwards it to the viewer with openDate.
   */
  override fun onOfficialLeafletClick(leafletId: String) {
    ShopTopItemLog.logCardClick(shopId, ShopTopItemLog.Card.LEAFLET, leafletId)
    event.value = Router.Action.GoToLeafletViewer(
      shopId = shopId,
      bargainDate = openDate,
      leafletId = leafletId
    )
  }
}
