package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import jp.co.zenvera.android.bargain.data.model.adnetwork.AdNetworkSlot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 広告ネットワークのターゲティングデータ(トップページ)
 */
@Serializable
data class TopAdNetworkTargetingDataEntity(
    /**
     * ヘッダー広告
     */
    @SerialName("header_banner")
    val header: List<AdNetworkSlot.GooglePublisherAdTargetingData>? = null,

    /**
     * 中間広告
     */
    @SerialName("middle_banner")
    val middle: List<AdNetworkSlot.GooglePublisherAdTargetingData>? = null,

    /**
     * 下部広告
     */
    @SerialName("bottom_banner")
    val bottom: List<AdNetworkSlot.GooglePublisherAdTargetingData>? = null,
)
