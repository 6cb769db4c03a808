/*
 * Sends a coupon view record holding a coupon id, a shop id and a page name. Every record also
 * carries the constant table_name "bargain_coupon" and event "view". Callers pick a screen object
 * and call its send(couponId, shopId). The interface default method takes pageName() from that
 * object and forwards to the private companion send, which writes a Timber debug line and then
 * builds and sends the record. The private constructor makes this the only way a record is
 * created.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName

import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

import timber.log.Timber

/**
 * クーポン画面閲覧ログの送出
 * */
class CouponReportLog private constructor(
    @SerializedName("coupon_id")
    private val couponId: String,
    @SerializedName("shop_id")
    private val shopId: Long,
    @SerializedName("page")
    private val page: String,
) : BargainLog {

    @SerializedName("table_name")
    private val tableName: String = "bargain_coupon"

    @SerializedName("event")
    private val event: String = "view"

    /**
     * Imp, Use and View all forward in the same way, so the interface an object implements does
     * not change the record. Only pageName() does.
     */
    private interface Page {
        fun pageName(): String

        interface Imp : Page {
            fun send(couponId: String, shopId: Long) {
                send(couponId, shopId, pageName())
            }
        }

        interface Use : Page {
            fun send(couponId: String, shopId: Long) {
                send(couponId, shopId, pageName())
            }
        }

        interface View : Page {
            fun send(couponId: String, shopId: Long) {
                send(couponId, shopId, pageName())
            }
        }
    }

    //クーポン詳細画面
    object CouponDetail : Page.View {
        override fun pageName() = "coupon"
    }

    //クーポン使用画面
    object CouponUse : Page.Use {
        override fun pageName() = "coupon_use"
    }

    //店舗詳細画面
    object Shop : Page.Imp {
        override fun pageName() = "shop"
    }

    //店舗アイキャッチ選択画面
    object ShopFront : Page.Use {
        override fun pageName() = "shop_front"
    }

    //店舗アイキャッチ確認画面
    object ShopPreview : Page.Imp {
        override fun pageName() = "shop_preview"
    }

    //店舗訪問される確率アップ！申請画面
    object UpdateShopSummary : Page.Imp {
        override fun pageName() = "update_shop_summary"
    }

    companion object {
        private fun send(couponId: String, shopId: Long, page: String) {
            Timber.tag("CouponReportLog")
                .d("send: $couponId, $shopId, $page")
            CouponReportLog(couponId = couponId, shopId = shopId, page = page).send()
        }
    }
}
