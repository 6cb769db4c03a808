/*
 * Builds and sends product-corner report logs for the shop preview, shop top and corner pages.
 * Page types are inner classes of the singleton sender. Each one fixes viewPage and gains its
 * corner actions from default methods in the private Component interfaces. Every action builds one
 * ShopReportingProductCornerLog from its arguments plus the implementer's viewPage. Impressions go
 * through the session-unique path with sender as receiver, while every other action is sent at
 * once with send().
 */
package jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner

import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.di.IoDispatcher
import jp.co.zenvera.android.bargain.log.log.ReportLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.SessionUniqueLog
import jp.co.zenvera.android.bargain.log.log.shopreporting.SessionUniqueLogSender
import jp.co.zenvera.android.bargain.log.log.shopreporting.ShopReportingLog
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * As a singleton, every page object created from it shares this one sender and the session id
 * store passed to the base class.
 */
@Singleton
class ShopReportingProductCornerLogSender @Inject constructor(
  private val sessionIdDataStore: SessionIdDataStore,
  @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SessionUniqueLogSender<String>(sessionIdDataStore, dispatcher) {
  /**
   * Both Shop subclasses allow the same four actions and differ only in the page name written to
   * view_page.
   */
  inner class ShopPreview : Shop() {
    override val viewPage: String = ReportLog.Page.SHOP_PREVIEW.logName
  }
  inner class ShopTop : Shop() {
    override val viewPage: String = ReportLog.Page.SHOP.logName
  }
  /**
   * Corner pages implement only Link.Click, so the only action they can send is click_corner_link.
   */
  inner class CornerDetail : Component.Link.Click {
    override val sender: ShopReportingProductCornerLogSender = this@ShopReportingProductCornerLogSender
    override val viewPage: String = ReportLog.Page.CORNER.logName
  }
  abstract inner class Shop : Component.Corner.Imp, Component.Corner.InView, Component.Link.Click, Component.ReadMore.Click {
    override val sender: ShopReportingProductCornerLogSender = this@ShopReportingProductCornerLogSender
  }

  private interface Component {
    val viewPage: String

    interface Corner : Component {
      interface Imp : Corner {
        fun sendImpCorner(
          shopId: Long,
          cornerId: String,
          cornerIndex: Int,
          visibleProductCount: Int
        ) {
          // Only the impression goes through sendWithSessionUnique. Its key is uniqueValue, which is
          // cornerId alone, so the same corner id is one key whatever the shopId or viewPage.
          val log = ShopReportingProductCornerLog("imp_corner", shopId, viewPage, cornerId, visibleProductCount, cornerIndex)
          sender.run { log.sendWithSessionUnique() }
        }
      }

      interface InView : Corner {
        fun sendInViewCorner(
          shopId: Long,
          cornerId: String,
          cornerIndex: Int,
          visibleProductCount: Int,
          inViewTime: Long
        ) {
          // The positional arguments follow the constructor order, count before index, which is
          // the reverse of this method's parameters. The in_view_time field is filled only by this
          // action.
          ShopReportingProductCornerLog("in_view_corner", shopId, viewPage, cornerId, visibleProductCount, cornerIndex, inViewTime).send()
        }
      }
    }

    interface Link : Component {
      interface Click : Link {
        fun sendClickCornerLink(
          shopId: Long,
          cornerId: String,
          cornerIndex: Int?
        ) {
          // The named cornerIndex argument skips the count, so product_count and in_view_time stay
          // null. cornerIndex itself may also be null.
          ShopReportingProductCornerLog("click_corner_link", shopId, viewPage, cornerId, cornerIndex = cornerIndex).send()
        }
      }
    }

    interface ReadMore : Component {
      interface Click : Link {
        fun sendClickCornerDetail(
          shopId: Long,
          cornerId: String,
          cornerIndex: Int?,
          visibleProductCount: Int?
        ) {
          ShopReportingProductCornerLog("click_corner_detail", shopId, viewPage, cornerId, visibleProductCount, cornerIndex).send()
        }
      }
    }

    /**
     * Each implementer points this at the enclosing sender instance. Only the impression path uses
     * it.
     */
    val sender: ShopReportingProductCornerLogSender
  }

  /**
   * Represents one corner event. Optional fields default to null, so each action fills only the
   * fields it passes.
   */
  class ShopReportingProductCornerLog(
    @SerializedName("action") val action: String,
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("view_page") private val viewPage: String,
    @SerializedName("corner_id") private val cornerId: String,
    @SerializedName("product_count") private val visibleProductCount: Int? = null,
    @SerializedName("corner_index") private val cornerIndex: Int? = null,
    @SerializedName("in_view_time") private val inViewTime: Long? = null,
  ) : ShopReportingLog(), SessionUniqueLog<String> {
    /**
     * The key for session-unique sending is the corner id alone; actionName just mirrors action.
     */
    override val uniqueValue: String get() = cornerId
    override val actionName: String get() = action
  }
}
