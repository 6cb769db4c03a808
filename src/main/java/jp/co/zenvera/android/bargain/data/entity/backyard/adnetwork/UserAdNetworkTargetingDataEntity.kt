package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 広告ネットワークのターゲティングデータ
 */
@Serializable
data class UserAdNetworkTargetingDataEntity(
    /**
     * トップページ
     */
    @SerialName("top_page")
    val top: TopAdNetworkTargetingDataEntity? = null,

    /**
     * LAM
     */
    @SerialName("locoguide_ad_manager")
    val lam: LamTargetingDataEntity? = null
)
