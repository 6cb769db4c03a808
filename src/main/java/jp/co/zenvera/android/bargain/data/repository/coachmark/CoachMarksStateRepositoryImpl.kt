package jp.co.zenvera.android.bargain.data.repository.coachmark

import jp.co.zenvera.android.bargain.data.source.coachmark.CoachMarkStateDataSource

/**
 * Wraps the local coach-mark state source given at construction.
 */
class CoachMarksStateRepositoryImpl(
    local: CoachMarkStateDataSource
) : CoachMarksStateRepository {

    private val localDataSource = local
}
