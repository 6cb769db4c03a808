package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import jp.co.zenvera.android.bargain.model.lam.LamSlot

/**
 * A null targeting list leaves targetingData null; an empty list gives an empty list.
 */
internal fun LamSlotEntity.toLamSlot(targetingDataEntities: List<LamTargetingKeyValuesEntity>?): LamSlot {
	return LamSlot(
		organizationId = organizationId,
		unitKey = unitKey,
		limit = limit,
		jsonCreativeNames = jsonCreativeNames,
		targetingData = targetingDataEntities?.toLamTargetingKeyValuesList(),
	)
}
