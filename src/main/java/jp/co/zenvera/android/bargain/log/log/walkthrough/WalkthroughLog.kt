/*
 * Builds walkthrough log entries and sends them through ZenveraMobileAppLog under the
 * "walk_through" name. Each companion function constructs one entry carrying an action plus only
 * the fields that event uses, then calls the inherited send(). The constructor is private, so
 * these functions are the only way to create an entry. Gson's @SerializedName gives each field its
 * snake_case key, and every field except action defaults to null.
 */
package jp.co.zenvera.android.bargain.log.log.walkthrough

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class WalkthroughLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("type")
    private val type: Type? = null,
    @SerializedName("keyword")
    private val keyword: String? = null,
    @SerializedName("business_category")
    private val businessCategory: String? = null,
    @SerializedName("shop_id")
    private val shopId: Long? = null,
    @SerializedName("area_id")
    private val areaId: String? = null,
    @SerializedName("status")
    private val status: Int? = null
) : ZenveraMobileAppLog("walk_through") {

    private enum class Action {
        @SerializedName("first_page")
        FIRST_PAGE,

        @SerializedName("first_selection")
        FIRST_SELECTION,

        @SerializedName("select_business_category")
        SELECT_BUSINESS_CATEGORY,

        @SerializedName("follow_shop")
        FOLLOW_SHOP,

        @SerializedName("completed")
        COMPLETED,

        @SerializedName("myarea")
        MYAREA
    }


    companion object {
        /**
         * [first_page] ログ送信
         */
        fun logFirstPage() {
            WalkthroughLog(
                action = Action.FIRST_PAGE
            ).send()
        }

        /**
         * [first_selection] ログ送信
         */
        fun logFirstSelection(type: Type, keyword: String? = null) {
            WalkthroughLog(
                action = Action.FIRST_SELECTION,
                type = type,
                keyword = keyword
            ).send()
        }

        /**
         * [select_business_category] ログ送信
         */
        fun logSelectBusinessCategories(businessCategories: List<BusinessCategory>) {
            // Sends one separate entry per category, using its mappingText as the value; an empty
            // list sends nothing.
            businessCategories.forEach {
                WalkthroughLog(
                    action = Action.SELECT_BUSINESS_CATEGORY,
                    businessCategory = it.mappingText
                ).send()
            }
        }

        /**
         * [follow_shop] ログ送信
         */
        fun logFollowShops(shopIds: List<Number>) {
            // Sends one entry per id; toLong() drops any fraction, so a Double of 12.7 is logged
            // as 12, and an empty list sends nothing.
            shopIds.forEach {
                WalkthroughLog(
                    action = Action.FOLLOW_SHOP,
                    shopId = it.toLong()

                ).send()
            }
        }

        /**
         * [myarea] ログ送信
         */
        fun logMyArea(smallAreaPolygonId: String?, statusCode: Int) {
            // areaId may be null while status is always filled in, so both a missing area and the
            // status code are recorded together.
            WalkthroughLog(
                action = Action.MYAREA,
                areaId = smallAreaPolygonId,
                status = statusCode
            ).send()
        }

        /**
         * [completed] ログ送信
         */
        fun logCompleted() {
            WalkthroughLog(
                action = Action.COMPLETED
            ).send()
        }
    }


    /**
     * Public, unlike Action, because callers of logFirstSelection must pass a value; Gson writes
     * the lowercase names such as "skip".
     */
    enum class Type {
        @SerializedName("keyword")
        KEYWORD,

        @SerializedName("location")
        LOCATION,

        @SerializedName("skip")
        SKIP,

        @SerializedName("login")
        LOGIN
    }
}
