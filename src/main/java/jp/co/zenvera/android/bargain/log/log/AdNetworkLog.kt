/*
 * Records ad network events under the table zenvera_mobile_app_ad. The private constructor leaves
 * the three companion functions as the only way to build and send one. Each function fixes the
 * action and fills only the fields that action uses, leaving the rest at their null defaults.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * 広告ネットワークの動作を記録
 */
internal class AdNetworkLog private constructor(
    @SerializedName("action")
    private val action: Action,

    @SerializedName("unit_id")
    private val unitId: String,

    @SerializedName("delivery_plan_id")
    private val deliveryPlanId: Long? = null,

    @SerializedName("ad_id")
    private val adId: String? = null,

    @SerializedName("error_code")
    private val errorCode: Int? = null,

    @SerializedName("shop_id")
    private val relatedShopId: Long? = null
): ZenveraMobileAppLog("ad") {
    /**
     * Gson writes the SerializedName value, not the constant name, so LOADED goes out as
     * "finish_loading".
     */
    private enum class Action {
        @SerializedName("click")
        CLICK,
        @SerializedName("finish_loading")
        LOADED,
        @SerializedName("error_loading")
        LOAD_ERROR
    }

    companion object {
        fun logClick(
            unitId: String,
            adId: String,
            relatedShopId: Long?,
            deliveryPlanId: Long?
        ) {
            // Click is the only action that sets adId; errorCode stays null.
            AdNetworkLog(
                action = Action.CLICK,
                unitId = unitId,
                adId = adId,
                relatedShopId = relatedShopId,
                deliveryPlanId = deliveryPlanId
            ).send()
        }

        fun logLoaded(
            unitId: String,
            relatedShopId: Long?,
            deliveryPlanId: Long?
        ) {
            // A load success sends neither adId nor errorCode, only the unit, shop and delivery
            // plan.
            AdNetworkLog(
                action = Action.LOADED,
                unitId = unitId,
                relatedShopId = relatedShopId,
                deliveryPlanId = deliveryPlanId
            ).send()
        }

        fun logLoadError(
            unitId: String,
            errorCode: Int,
            relatedShopId: Long?,
            deliveryPlanId: Long?
        ) {
            // A load error carries errorCode instead of adId. relatedShopId is always serialized
            // under the key shop_id.
            AdNetworkLog(
                action = Action.LOAD_ERROR,
                unitId = unitId,
                errorCode = errorCode,
                relatedShopId = relatedShopId,
                deliveryPlanId = deliveryPlanId
            ).send()
        }
    }
}
