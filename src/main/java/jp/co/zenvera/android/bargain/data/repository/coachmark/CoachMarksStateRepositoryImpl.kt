/*
 * Implements the coach mark state interface around an injected local data source, which it keeps
 * in a private field.
 */
package jp.co.zenvera.android.bargain.data.repository.coachmark

import jp.co.zenvera.android.bargain.data.source.coachmark.CoachMarkStateDataSource
import javax.inject.Inject

class CoachMarksStateRepositoryImpl @Inject constructor(
    local: CoachMarkStateDataSource
) : CoachMarksStateRepository {

    private val localDataSource = local
}
