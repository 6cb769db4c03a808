/*
 * Maps a decoded autofill target entity to the BlsAutoFillTarget model, copying both IDs
 * unchanged.
 */
package jp.co.zenvera.android.bargain.data.entity.remoteconfig

import jp.co.zenvera.android.bargain.model.bls.BlsAutoFillTarget

fun BlsAutofillTargetEntity.toBlsAutoFillTarget(): BlsAutoFillTarget {
    return BlsAutoFillTarget(
        formId = formId,
        domId = domId,
    )
}
