/*
 * Maps the autofill target entities from remote config into domain targets and serves that mapped
 * flow to every observer. A null entity list stays null instead of becoming an empty list, so
 * observers can tell the two apart.
 */
package jp.co.zenvera.android.bargain.data.repository.bls

import jp.co.zenvera.android.bargain.data.entity.remoteconfig.BlsAutofillTargetEntity
import jp.co.zenvera.android.bargain.data.entity.remoteconfig.toBlsAutoFillTarget
import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource
import jp.co.zenvera.android.bargain.model.bls.BlsAutoFillTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class BlsAutofillTargetsRepositoryImpl @Inject constructor(
    private val remoteConfigDataSource: RemoteConfigDataSource,
) : BlsAutofillTargetsRepository {

    // Built once when the repository is created and shared by every caller.
    private val autofillTargets: Flow<List<BlsAutoFillTarget>?> = remoteConfigDataSource
        .getBlsAutofillTargets()
        .map { entities: List<BlsAutofillTargetEntity>? ->
            entities?.map { it.toBlsAutoFillTarget() }
        }

    /**
     * The conversion runs on each emission from the remote config source while the returned flow
     * is being collected.
     */
    override fun observeAutofillTargets(): Flow<List<BlsAutoFillTarget>?> {
        return autofillTargets
    }
}
