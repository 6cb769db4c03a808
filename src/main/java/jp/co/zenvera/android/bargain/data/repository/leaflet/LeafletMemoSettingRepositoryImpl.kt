/*
 * Holds the memo setting in a singleton state flow that is read once from the data source at
 * construction, so collectors see changes without reading storage again. A write updates the flow
 * first and then persists the value. If persisting throws, the error is logged at debug level and
 * the flow is set back to the previous value.
 */
package jp.co.zenvera.android.bargain.data.repository.leaflet

import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletMemoSettingDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LeafletMemoSettingRepositoryImpl @Inject constructor(
    private val leafletMemoSettingDataSource: LeafletMemoSettingDataSource
) : LeafletMemoSettingRepository {

    private val settingFlow = MutableStateFlow(leafletMemoSettingDataSource.isEnabled())

    private val log: Timber.Tree
        get() = Timber.tag("LeafletMemoSettingRepository")

    override val memoSettingFlow: StateFlow<Boolean>
        get() = settingFlow.asStateFlow()

    override fun setMemoSetting(newValue: Boolean) {
        val prev = settingFlow.value
        try {
            // tryEmit on a MutableStateFlow always succeeds, so observers see the new value before
            // it is saved.
            settingFlow.tryEmit(newValue)
            leafletMemoSettingDataSource.setEnabled(newValue)
        } catch (error: Throwable) {
            log.d(
                LeafletMemoSettingDataSourceException(
                    "Failed to update the enable memos settings.",
                    error
                )
            )
            settingFlow.tryEmit(prev)
        }
    }

    /**
     * Wraps the cause only so the log entry carries a message and the original error.
     */
    private class LeafletMemoSettingDataSourceException(
        message: String,
        exception: Throwable
    ) : Exception(message, exception)
}
