/*
 * Describes one Google DFP ad request slot: the ad unit key, the allowed sizes, key/value
 * targeting and the refresh interval. The secondary constructor combines a backend entity with
 * targeting data supplied separately, so targeting does not have to come from the entity. The two
 * nested serializable classes describe a size and a targeting entry whose key maps to several
 * values. Every class here compares by value over all its fields, and list fields are compared
 * element by element in order.
 */
package jp.co.zenvera.android.bargain.data.model.adnetwork

import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.AdNetworkSlotEntity
import kotlinx.serialization.Serializable

/**
 * GoogleDFPで広告をリクエストするための設定情報
 * @property googlePublisherAdUnitKey 広告ユニットキー(広告枠, DFP用)
 * @property googlePublisherAdSizes 広告サイズ(DFP用)
 * @property targetingData 広告ターゲティングデータ(DFP用)
 * @property refreshSeconds リフレッシュ間隔(秒指定)
 */
class AdNetworkSlot(
    val googlePublisherAdUnitKey: String,
    val googlePublisherAdSizes: List<GooglePublisherAdSize>,
    val targetingData: List<GooglePublisherAdTargetingData>,
    val refreshSeconds: Int
) {
    /**
     * Unit key, sizes and refresh interval come from the entity; a null targetingData becomes an
     * empty list, so a slot built with null equals one built with emptyList().
     */
    constructor(entity: AdNetworkSlotEntity, targetingData: List<GooglePublisherAdTargetingData>?) : this(
        googlePublisherAdUnitKey = entity.googlePublisherAdUnitKey,
        googlePublisherAdSizes = entity.googlePublisherAdSizes,
        targetingData = targetingData ?: emptyList(),
        refreshSeconds = entity.refreshSeconds
    )

    /**
     * 広告サイズ
     * @property width 幅
     * @property height 高さ
     */
    @Serializable
    class GooglePublisherAdSize(
        val width: Int,
        val height: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GooglePublisherAdSize) return false

            if (width != other.width) return false
            if (height != other.height) return false

            return true
        }

        // Seeds the result with width itself, which for an Int equals its hashCode; for example
        // 320x50 gives 31*320+50 = 9970.
        override fun hashCode(): Int {
            var result = width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            return "GooglePublisherAdSize(width=$width, height=$height)"
        }
    }

    /**
     * 広告ターゲティングデータ（DFP用）
     * @property key ターゲティング項目のキー(key=value)
     * @property value ターゲティング項目の値（複数設定可能）
     */
    @Serializable
    class GooglePublisherAdTargetingData(
        val key: String,
        val value: List<String>
    ) {

        /**
         * A targeting entry matches another only when its key and its whole value list, in the
         * same order, match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GooglePublisherAdTargetingData) return false

            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "GooglePublisherAdTargetingData(key=$key, value=$value)"
        }
    }

    /**
     * Sizes and targeting entries are compared element by element, so the same entries in a
     * different order make two slots unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdNetworkSlot) return false

        if (googlePublisherAdUnitKey != other.googlePublisherAdUnitKey) return false
        if (googlePublisherAdSizes != other.googlePublisherAdSizes) return false
        if (targetingData != other.targetingData) return false
        if (refreshSeconds != other.refreshSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = googlePublisherAdUnitKey.hashCode()
        result = 31 * result + googlePublisherAdSizes.hashCode()
        result = 31 * result + targetingData.hashCode()
        result = 31 * result + refreshSeconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdNetworkSlot(googlePublisherAdUnitKey=$googlePublisherAdUnitKey, googlePublisherAdSizes=$googlePublisherAdSizes, targetingData=$targetingData, refreshSeconds=$refreshSeconds)"
    }
}
