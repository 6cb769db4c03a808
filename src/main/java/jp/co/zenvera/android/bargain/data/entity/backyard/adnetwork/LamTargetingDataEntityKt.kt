/*
 * Maps decoded targeting entities to model objects one to one, keeping list order and passing each
 * key and value list through unchanged.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import jp.co.zenvera.android.bargain.model.lam.LamTargetingKeyValues

/**
 * An empty list maps to an empty list.
 */
internal fun List<LamTargetingKeyValuesEntity>.toLamTargetingKeyValuesList(): List<LamTargetingKeyValues> {
	return map(LamTargetingKeyValuesEntity::toLamTargetingKeyValues)
}

internal fun LamTargetingKeyValuesEntity.toLamTargetingKeyValues(): LamTargetingKeyValues {
	return LamTargetingKeyValues(
		key = key,
		value = value,
	)
}
