package jp.co.zenvera.android.bargain.usecase.homereload

import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository
import javax.inject.Inject

/**
 * Reloads the home tabs now, through the repository's reload events.
 */
class ReloadHomeTabImmediatelyUseCase @Inject constructor(
    private val repository: HomeReloadRepository
) {
    fun reload() {
        repository.triggerReload()
    }
}
