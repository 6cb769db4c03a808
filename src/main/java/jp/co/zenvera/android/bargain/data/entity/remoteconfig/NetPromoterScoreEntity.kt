package jp.co.zenvera.android.bargain.data.entity.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ネットプロモータースコアの設定値を設定したJSON文字列をマッピングするためのクラス
 */
@Serializable
data class NetPromoterScoreEntity(
    /*
     * 機能の有効無効
     */
    val enabled: Boolean,
    /*
     * 表示率（％） 指定した数字の割合の確率で表示
     */
    @SerialName(value = "target_rate")
    val targetRate: Int,
)
