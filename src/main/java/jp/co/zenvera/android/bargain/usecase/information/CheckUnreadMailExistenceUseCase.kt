package jp.co.zenvera.android.bargain.usecase.information

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import timber.log.Timber

/**
 * Whether the information list holds anything unread.
 */
class CheckUnreadMailExistenceUseCase @Inject constructor(
    private val getInformationListUseCase: GetInformationListUseCase
) {
    /**
     * Follows the read states. A list that cannot be loaded counts as nothing unread.
     */
    fun observe(): Flow<Boolean> = getInformationListUseCase.observeInformationList()
        .map { list -> list.any { !it.hasRead } }
        .catch {
            Timber.tag("CheckUnreadMailExistenceUseCase").d(it)
            emit(false)
        }
}
