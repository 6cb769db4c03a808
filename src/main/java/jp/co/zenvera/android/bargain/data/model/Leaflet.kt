/*
 * Adds leaflet data to a wrapped BargainProduct: image URLs, PR plan IDs and type, and an optional
 * image overlay. It also serves as a publisher-content leaflet. Constructor parameters are stored
 * in properties declared in the class body rather than in the header. This lets title, prPlanId
 * and prPlanType override the interface members while impl stays private. Equality and hash
 * combine the wrapped product with every added field, so impl's own equals decides whether
 * leaflets wrapping different product objects can match.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.model.BargainProduct
import jp.co.zenvera.android.bargain.model.ProductLabel
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType
import jp.co.zenvera.android.bargain.model.publishercontents.PublisherContent
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate

/**
 * Every BargainProduct member but title is delegated to impl, with the leaflet fields added on top.
 * hasPrPlan is true when either plan ID is non-null. For example, prPlanId null with
 * areaTargetingLeafletPostPlanId 7 still counts, and both null means no PR.
 */
class Leaflet(
        private val impl: BargainProduct,
        title: String,
        thumbnailUrl: String?,
        detailImageUrl: String,
        highResolutionImageUrl: String,
        prPlanId: Long?,
        prPlanType: PublisherContentPrPlanType,
        areaTargetingLeafletPostPlanId: Long?,
        imageOverlay: LeafletImageOverlay?
) : BargainProduct by impl, PublisherContent.Leaflet {

    /** チラシのタイトル */
    override val title: String = title

    /** サムネイルURL */
    val thumbnailUrl: String? = thumbnailUrl

    /** 詳細表示用画像URL */
    val detailImageUrl: String = detailImageUrl

    /** 高画質版画像エンドポイント */
    val highResolutionImageUrl: String = highResolutionImageUrl

    /** プランID */
    override val prPlanId: Long? = prPlanId

    /** 掲載プランタイプ */
    override val prPlanType: PublisherContentPrPlanType = prPlanType

    /** エリアターゲティングのチラシ投稿プランID */
    val areaTargetingLeafletPostPlanId: Long? = areaTargetingLeafletPostPlanId

    /** チラシ画像の上に重なるオーバーレイ情報 */
    val imageOverlay: LeafletImageOverlay? = imageOverlay

    /** PR が申し込まれているかどうか */
    val hasPrPlan: Boolean
        get() = prPlanId != null || areaTargetingLeafletPostPlanId != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Leaflet) return false

        // Two leaflets match only if their wrapped products are equal by the products' own rules.
        // The title compared next is the leaflet's own title, not the one in impl.
        if (impl != other.impl) return false
        if (title != other.title) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (detailImageUrl != other.detailImageUrl) return false
        if (highResolutionImageUrl != other.highResolutionImageUrl) return false
        if (prPlanId != other.prPlanId) return false
        if (prPlanType != other.prPlanType) return false
        if (areaTargetingLeafletPostPlanId != other.areaTargetingLeafletPostPlanId) return false
        if (imageOverlay != other.imageOverlay) return false

        return true
    }

    /**
     * Folds impl and then the eight added fields in the same order that equals checks them, with
     * null fields adding 0, so fields that compare equal also give equal hashes.
     */
    override fun hashCode(): Int {
        var result = impl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + detailImageUrl.hashCode()
        result = 31 * result + highResolutionImageUrl.hashCode()
        result = 31 * result + (prPlanId?.hashCode() ?: 0)
        result = 31 * result + prPlanType.hashCode()
        result = 31 * result + (areaTargetingLeafletPostPlanId?.hashCode() ?: 0)
        result = 31 * result + (imageOverlay?.hashCode() ?: 0)
        return result
    }

    /**
     * The wrapped product is printed through its own toString, nested inside this one.
     */
    override fun toString(): String {
        return "Leaflet(impl=$impl, title=$title, thumbnailUrl=$thumbnailUrl, detailImageUrl=$detailImageUrl, highResolutionImageUrl=$highResolutionImageUrl, prPlanId=$prPlanId, prPlanType=$prPlanType, areaTargetingLeafletPostPlanId=$areaTargetingLeafletPostPlanId, imageOverlay=$imageOverlay)"
    }

}
