/*
 * Logs clicks on shop links into the zenvera_android table. Callers create one of the Sender
 * subclasses and call its send, which copies the subclass's event name, shop, url and id fields
 * into a SalesforceLog and sends that through BargainLog. Each subclass overrides exactly one of
 * the three id fields, so the other two go out null.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * salesforce関連のログを送信するクラス
 */
class SalesforceLog(
    @SerializedName("event")
    private val event: String,
    @SerializedName("shop_id")
    private val shopId: Long,
    @SerializedName("url")
    private val url: String,
    @SerializedName("image_announcement_id")
    private val imageAnnouncementId: Int?,
    @SerializedName("recruitment_id")
    private val recruitmentId: Long?,
    @SerializedName("official_link_id")
    private val officialLinkId: Long?
) : BargainLog {

    /**
     * Every entry is a click in zenvera_android. Only event and the id fields vary by subclass.
     */
    @SerializedName("action")
    private val action: String = "click"

    @SerializedName("table_name")
    private val tableName: String = "zenvera_android"

    /**
     * 画像お知らせからのログ送信のためのクラス
     */
    class ImageAnnouncement(
        shopId: Long,
        url: String,
        imageAnnouncementId: Int,
    ) : Sender() {
        override val eventName: String = "image_announcement"
        override val shopId: Long = shopId
        override val url: String = url
        override val imageAnnouncementId: Int = imageAnnouncementId
    }

    /**
     * 採用募集からのログ送信のためのクラス
     */
    class Recruitment(
        shopId: Long,
        url: String,
        recruitmentId: Long,
    ) : Sender() {
        override val eventName: String = "recriutment"
        override val shopId: Long = shopId
        override val url: String = url
        override val recruitmentId: Long = recruitmentId
    }

    /**
     * 公式リンクからのログ送信のためのクラス
     */
    class OfficialLink(
        shopId: Long,
        url: String,
        officialLinkId: Long,
    ) : Sender() {
        override val eventName: String = "official_link"
        override val shopId: Long = shopId
        override val url: String = url
        override val officialLinkId: Long = officialLinkId
    }

    /**
     * ログ送信者クラス
     */
    abstract class Sender {
        /**
         * Every subclass must supply eventName, shopId and url. The id fields default to null and
         * are read only when send runs, after the subclass has set its overrides.
         */
        abstract val eventName: String
        abstract val shopId: Long
        abstract val url: String
        open val imageAnnouncementId: Int? = null
        open val recruitmentId: Long? = null
        open val officialLinkId: Long? = null

        /**
         * ログ送信を行う
         */
        fun send() {
            // For OfficialLink(shopId = 5, url, officialLinkId = 9).send(), this yields event
            // official_link, shop_id 5 and official_link_id 9, with null image_announcement_id and
            // recruitment_id.
            SalesforceLog(
                eventName,
                shopId,
                url,
                imageAnnouncementId,
                recruitmentId,
                officialLinkId,
            ).send()
        }
    }
}
