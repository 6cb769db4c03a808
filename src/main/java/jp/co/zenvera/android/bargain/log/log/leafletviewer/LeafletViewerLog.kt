/*
 * Builds and sends log records for leaflet viewer navigation: opening and closing a leaflet,
 * moving to another publisher and moving between leaflets of the same publisher. Each public
 * companion function forwards to the private logEvent, which converts the business category,
 * creates the instance and calls send(). Arguments that a function does not name default to null.
 * Unlike the ZenveraMobileAppLog subclasses, this class implements BargainLog and writes its table
 * and event names as fixed body fields on every instance. The class is open and its constructor is
 * public, so it can also be created or subclassed outside these helper functions.
 */
package jp.co.zenvera.android.bargain.log.log.leafletviewer

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * チラシビューアアクションログ
 *
 */
open class LeafletViewerLog(
    /**
     * ログの種別
     */
    @SerializedName("action")
    private val action: Action,
    /**
     * チラシをまたいでの移動の種別
     * (action: across_shops, across_leaflets のみ)
     */
    @SerializedName("type")
    private val acrossType: AcrossType?,
    /**
     * ビューアタイプ
     * (action: across_leaflets のみ)
     */
    @SerializedName("viewer_type")
    private val viewerType: ViewerType?,
    /**
     * 業態カテゴリー
     * (action: across_shops のみ)
     */
    @SerializedName("business_category")
    private val businessCategory: String?,
    /**
     * 投稿者ID
     * 掲載している店舗か広告提供企業側の企業IDになる
     * (action: open_leaflet, exit_leaflet, across_shops のみ)
     */
    @SerializedName("publisher_id")
    private val publisherId: Long?,
    /**
     * 投稿者種別
     * (action: open_leaflet, exit_leaflet, across_shops のみ)
     */
    @SerializedName("publisher_type")
    private val publisherType: PublisherType?,
    /**
     * 店舗ID
     * 広告提供企業の投稿の場合は値が存在しない
     * (action: open_leaflet, exit_leaflet, across_shops のみ)
     */
    @SerializedName("shop_id")
    private val shopId: Long?,
    /**
     * PR画像が含まれているかどうか
     * (action: open_leaflet のみ)
     */
    @SerializedName("has_pr_leaflet")
    private val hasPrLeaflet: Boolean?,
    /**
     * 投稿者単位の相対順序
     * (action: open_leaflet, across_shops のみ)
     */
    @SerializedName("shop_relative_index")
    private val shopRelativeIndex: Int?,
    /**
     * 一番最後の投稿者かどうか
     * (action: across_shops のみ)
     */
    @SerializedName("last_shop")
    private val isLastIndexPublisher: Boolean?,
) : BargainLog {

    /**
     * Gson also serializes these initialized properties, so every record carries table_name
     * zenvera_android next to the constructor fields.
     */
    @SerializedName("table_name")
    private val tableName = "zenvera_android"

    /**
     * All four actions share this single event label, so consumers must use the action field to
     * tell them apart.
     */
    @SerializedName("event")
    private val event = "leaflet_viewer"

    /**
     * ログの種別
     */
    enum class Action {
        /** チラシを開いた時、または、チラシまたぎをして新しい投稿者を表示した時 */
        @SerializedName("open_leaflet")
        OPEN_LEAFLET,

        /** チラシを閉じた時 */
        @SerializedName("exit_leaflet")
        EXIT_LEAFLET,

        /** 投稿者をまたぎした時 */
        @SerializedName("across_shops")
        ACROSS_PUBLISHERS,

        /** 投稿者内のチラシをまたぎした時 */
        @SerializedName("across_leaflets")
        ACROSS_LEAFLETS,
    }

    /**
     * 投稿者種別
     */
    enum class PublisherType {
        /** 掲載している店舗 */
        @SerializedName("shop")
        SHOP,

        /** 広告提供企業 */
        @SerializedName("advertiser")
        ADVERTISER,
    }

    /**
     * ビューアタイプ
     */
    enum class ViewerType {
        /** クロスしている場合 */
        @SerializedName("cross")
        CROSS,

        /** 店舗、またはフィードは１つのチラシのみ */
        @SerializedName("single")
        SINGLE,
    }

    /**
     * チラシをまたいでの移動の種別
     */
    enum class AcrossType {
        /** 2枚以上のチラシが重なっている時のチラシのスライド */
        @SerializedName("slider")
        SLIDER,

        /** 広告提供企業ビューの際のチラシ切り替えテープ */
        @SerializedName("header")
        HEADER,

        /** チラシの左右に表示される「戻る」「進む」ボタンからの遷移 */
        @SerializedName("footer")
        FOOTER,
    }

    /**
     * Each public function maps to exactly one Action and exposes only the parameters that action
     * uses, so callers cannot mix fields across actions.
     */
    companion object {

        /**
         * This is the only place that builds an instance. Every optional field defaults to null,
         * so each public function names just the fields its action needs.
         */
        private fun logEvent(
            action: Action,
            acrossType: AcrossType? = null,
            viewerType: ViewerType? = null,
            businessCategory: BusinessCategory? = null,
            publisherId: Long? = null,
            publisherType: PublisherType? = null,
            shopId: Long? = null,
            hasPrLeaflet: Boolean? = null,
            shopRelativeIndex: Int? = null,
            isLastIndexPublisher: Boolean? = null,
        ) {
            // The safe call turns a null BusinessCategory into a null string instead of throwing,
            // because the constructor takes the category's mappingText string rather than the
            // enum.
            LeafletViewerLog(
                action = action,
                acrossType = acrossType,
                viewerType = viewerType,
                businessCategory = businessCategory?.mappingText,
                publisherId = publisherId,
                publisherType = publisherType,
                shopId = shopId,
                hasPrLeaflet = hasPrLeaflet,
                shopRelativeIndex = shopRelativeIndex,
                isLastIndexPublisher = isLastIndexPublisher,
            ).send()
        }

        /**
         * チラシを開いた場合のログ
         *
         * @param publisherId 投稿者ID, 掲載している店舗か広告提供企業側の企業IDになる
         * @param publisherType 投稿者種別
         * @param shopId 店舗ID, 広告提供企業の投稿の場合は値が存在しない
         * @param hasPrLeaflet PR画像が含まれているかどうか
         */
        fun logOpenLeaflet(
            publisherId: Long,
            publisherType: PublisherType,
            shopId: Long?,
            hasPrLeaflet: Boolean,
        ) {
            // shopRelativeIndex is fixed at 0 here, so an opened leaflet always counts as position
            // 0 in publisher-relative order. Later across_shops events supply their own index.
            // shopId stays nullable because advertiser posts have no shop.
            logEvent(
                action = Action.OPEN_LEAFLET,
                publisherId = publisherId,
                publisherType = publisherType,
                shopId = shopId,
                hasPrLeaflet = hasPrLeaflet,
                shopRelativeIndex = 0,
            )
        }

        /**
         * チラシを閉じた時のログ
         *
         * @param publisherId 投稿者ID, 掲載している店舗か広告提供企業側の企業IDになる
         * @param publisherType 投稿者種別
         * @param shopId 店舗ID, 広告提供企業の投稿の場合は値が存在しない
         */
        fun logExitLeaflet(
            publisherId: Long,
            publisherType: PublisherType,
            shopId: Long?,
        ) {
            // An exit record carries only the publisher's identity, with no position or PR flag.
            logEvent(
                action = Action.EXIT_LEAFLET,
                publisherId = publisherId,
                publisherType = publisherType,
                shopId = shopId,
            )
        }

        /**
         * 投稿者をまたぎした時のログ
         *
         * @param publisherId 投稿者ID, 掲載している店舗か広告提供企業側の企業IDになる
         * @param shopId 店舗ID, 広告提供企業の投稿の場合は値が存在しない
         * @param acrossType　チラシをまたいでの移動の種別
         * @param businessCategory 業態カテゴリー
         * @param shopRelativeIndex 投稿者単位の相対順序
         * @param isLastIndexPublisher 一番最後の投稿者かどうか
         */
        fun logAcrossPublishers(
            publisherId: Long,
            publisherType: PublisherType,
            shopId: Long?,
            acrossType: AcrossType,
            businessCategory: BusinessCategory?,
            shopRelativeIndex: Int?,
            isLastIndexPublisher: Boolean,
        ) {
            // This fills the most fields of any action. shopRelativeIndex and businessCategory may
            // be null and are passed through as they are. publisherType is required even though
            // the KDoc above does not list it.
            logEvent(
                action = Action.ACROSS_PUBLISHERS,
                acrossType = acrossType,
                businessCategory = businessCategory,
                publisherId = publisherId,
                publisherType = publisherType,
                shopId = shopId,
                shopRelativeIndex = shopRelativeIndex,
                isLastIndexPublisher = isLastIndexPublisher,
            )
        }

        /**
         * 投稿者内のチラシをまたぎした時のログ
         *
         * @param acrossType チラシをまたいでの移動の種別
         * @param viewerType ビューアタイプ
         */
        fun logAcrossLeaflets(
            acrossType: AcrossType,
            viewerType: ViewerType,
        ) {
            // No publisher or shop is sent; the record only says how the move happened and which
            // viewer layout was showing.
            logEvent(
                action = Action.ACROSS_LEAFLETS,
                acrossType = acrossType,
                viewerType = viewerType,
            )
        }
    }
}
