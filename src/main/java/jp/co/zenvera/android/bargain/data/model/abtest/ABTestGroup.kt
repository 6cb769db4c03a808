/*
 * Builds A/B test group models from remote-config entities and gives them value semantics.
 * fromEntities drops groups named UNKNOWN and passes each remaining entity to the private
 * constructor, which fills in defaults: a missing scope becomes ALL and a version code that cannot
 * be converted becomes null. Equality and hashing cover all four fields, and targets are compared
 * element by element in list order.
 */
package jp.co.zenvera.android.bargain.data.model.abtest

import jp.co.zenvera.android.bargain.data.entity.remoteconfig.ABTestGroupEntity
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTestName
import jp.co.zenvera.android.bargain.data.enums.abtest.ABTesterScope
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode

/**
 * A/Bテストグループ情報を示すクラス
 */
class ABTestGroup(
    val name: ABTestName,
    val scope: ABTesterScope,
    val targets: List<ABTestTarget>,
    val targetVersionCode: ZenveraVersionCode?
) {
    /**
     * Only reachable through fromEntities; if the version code conversion throws
     * IllegalArgumentException or a subclass, the group gets no version constraint instead of
     * failing the whole list.
     */
    private constructor(entity: ABTestGroupEntity): this(
        name = entity.name,
        scope = entity.scope ?: ABTesterScope.ALL,
        targets = entity.targets.map { ABTestTarget(it) },
        targetVersionCode = try { entity.targetVersionCode?.let { ZenveraVersionCode.fromVersionCode(it.toInt()) } } catch (e: IllegalArgumentException) { null },
    )

    companion object {

        /**
         * 複数のEntityからModelの生成
         */
        fun fromEntities(entities: List<ABTestGroupEntity>) = entities.filter { it.name != ABTestName.UNKNOWN }.map { ABTestGroup(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ABTestGroup) return false

        if (name != other.name) return false
        if (scope != other.scope) return false
        if (targets != other.targets) return false
        if (targetVersionCode != other.targetVersionCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + targets.hashCode()
        result = 31 * result + (targetVersionCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ABTestGroup(name=$name, scope=$scope, targets=$targets, targetVersionCode=$targetVersionCode)"
    }
}
