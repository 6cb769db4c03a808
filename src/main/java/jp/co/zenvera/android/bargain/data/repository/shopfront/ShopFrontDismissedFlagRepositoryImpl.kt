/*
 * Holds the dismissed flag in memory as a plain field. Nothing is persisted, so each new process
 * starts with the flag false.
 */
package jp.co.zenvera.android.bargain.data.repository.shopfront

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShopFrontDismissedFlagRepositoryImpl @Inject constructor() : ShopFrontDismissedFlagRepository {
    /**
     * Shared by every holder of the same scoped instance.
     */
    private var isDismissed = false

    override fun setDismissed(isDismissed: Boolean) {
        this.isDismissed = isDismissed
    }

    override fun isDismissed(): Boolean {
        return isDismissed
    }
}
