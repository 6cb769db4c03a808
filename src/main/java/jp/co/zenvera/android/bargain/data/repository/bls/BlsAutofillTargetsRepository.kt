/*
 * Declares a stream of autofill targets whose emissions may be null instead of a list.
 */
package jp.co.zenvera.android.bargain.data.repository.bls

import jp.co.zenvera.android.bargain.model.bls.BlsAutoFillTarget
import kotlinx.coroutines.flow.Flow

interface BlsAutofillTargetsRepository {
    fun observeAutofillTargets(): Flow<List<BlsAutoFillTarget>?>
}
