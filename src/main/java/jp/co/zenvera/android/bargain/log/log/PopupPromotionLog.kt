/*
 * Records a user action on a popup promotion as a log entry of the popup_promotion kind. Callers
 * go through the companion send, which builds an instance with the private constructor and passes
 * it to the inherited send. The @SerializedName annotations set the key each field takes when the
 * object is serialized with Gson. They also make the Action and ActionSource constants appear as
 * their lower-case strings rather than their Kotlin names.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * ポップアップ広告のログ送信
 */
class PopupPromotionLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("popup_promotion_id")
    private val popupPromotionId: Long,
    @SerializedName("display_control_id")
    private val displayControlId: Long,
    @SerializedName("action_source")
    private val actionSource: ActionSource?,
    @SerializedName("popup_type")
    private val popupType: String,
    @SerializedName("shop_id")
    private val shopId: Long?,
) : ZenveraMobileAppLog("popup_promotion") {
    companion object {
        /**
         * @param action ポップアップのアクション
         * @param popupPromotionId ポップアップ広告のID
         * @param displayControlId 表示制御のID
         * @param actionSource アクションのソース
         * @param popupType ポップアップ広告のタイプ
         * @param shopId 店舗ID
         */
        fun send(
            action: Action,
            popupPromotionId: Long,
            displayControlId: Long,
            actionSource: ActionSource,
            popupType: String,
            shopId: Long? = null,
        ) {
            // The constructor accepts a null actionSource, but this path only ever passes a
            // non-null one, so entries created here always carry action_source. shopId stays null
            // unless the caller gives one, as for a DISMISS from the BUTTON with no shop.
            PopupPromotionLog(
                action,
                popupPromotionId,
                displayControlId,
                actionSource,
                popupType,
                shopId
            ).send()
        }
    }

    /**
     * ポップアップのアクション
     */
    enum class Action {
        /**
         * ポップアップの表示
         */
        @SerializedName("show_popup_promotion")
        SHOW_POPUP_PROMOTION,

        /**
         * 店舗フォローモーダルの表示
         */
        @SerializedName("launch_follow_shop")
        LAUNCH_FOLLOW_SHOP,

        /**
         * 店舗ページへの遷移
         */
        @SerializedName("go_to_shop")
        GO_TO_SHOP,

        /**
         * 店舗検索ページへの遷移
         */
        @SerializedName("go_to_shop_search")
        GO_TO_SHOP_SEARCH,

        /**
         * Webページへの遷移
         */
        @SerializedName("go_to_webpage")
        GO_TO_WEBPAGE,

        /**
         * 閉じる
         */
        @SerializedName("dismiss")
        DISMISS,
    }

    /**
     * アクションのソース
     */
    enum class ActionSource {
        /**
         * ヘッダー
         */
        @SerializedName("header")
        HEADER,

        /**
         * メイン画像
         */
        @SerializedName("image")
        IMAGE,

        /**
         * ボタン
         */
        @SerializedName("button")
        BUTTON,

        /**
         * 背景部分等のその他の領域
         */
        @SerializedName("other")
        OTHER,
    }
}
