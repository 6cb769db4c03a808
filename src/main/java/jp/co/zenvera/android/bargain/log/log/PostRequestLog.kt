package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * リクエスト投稿のログ送信
 */
class PostRequestLog(
    @SerializedName("event")
    private val event: String,
    @SerializedName("shop_id")
    private val shopId: Long,
    @SerializedName("chain_name")
    private val chainName: String,
    @SerializedName("shop")
    private val shop: String
) : BargainLog {
    /**
     * This is fixed here rather than taken as a constructor parameter, so every entry goes to
     * zenvera_post_request.
     */
    @SerializedName("table_name")
    private val tableName: String = "zenvera_post_request"

    companion object {
        /**
         * ログ送信
         * @param shopId 店舗ID
         * @param chainName チェーン名
         * @param shop 店舗名
         */
        fun send(
            shopId: Long,
            chainName: String,
            shop: String
        ) {
            // The event is always "post_request" here, although the public constructor would
            // accept any value.
            PostRequestLog(
                event = "post_request",
                shopId = shopId,
                chainName = chainName,
                shop = shop
            ).send()
        }
    }
}
