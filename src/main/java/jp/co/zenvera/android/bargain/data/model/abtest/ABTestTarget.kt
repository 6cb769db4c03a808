/*
 * Holds one A/B test target, a target type paired with a rate percentage, given either directly or
 * taken field by field from a remote-config entity.
 */
package jp.co.zenvera.android.bargain.data.model.abtest

import jp.co.zenvera.android.bargain.data.entity.remoteconfig.ABTestTargetEntity
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTargetType

/**
 * A/Bテストの対象クラス
 */
class ABTestTarget(
    val type: ABTargetType,
    val ratePercentage: Int
) {
    constructor(entity: ABTestTargetEntity): this(
        type = entity.type,
        ratePercentage = entity.ratePercentage,
    )

    /**
     * Two targets are equal only when both type and ratePercentage match, which lets ABTestGroup
     * compare its targets lists by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ABTestTarget) return false

        if (type != other.type) return false
        if (ratePercentage != other.ratePercentage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + ratePercentage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ABTestTarget(type=$type, ratePercentage=$ratePercentage)"
    }
}
