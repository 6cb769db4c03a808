package jp.co.zenvera.android.bargain.usecase.homereload

import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository
import javax.inject.Inject

/**
 * Marks the home screen to be reloaded the next time it resumes.
 */
class SetAsReloadTopOnResumeUseCase @Inject constructor(
    private val repository: HomeReloadRepository
) {
    fun setReloadTop() {
        repository.setReloadNeeded()
    }
}
