package jp.co.zenvera.android.bargain.usecase.information

import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationReadStateRepository
import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationRepository
import jp.co.zenvera.android.bargain.data.repository.updateinformation.UpdateInformationReadStateRepository
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.model.information.UpdateInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The information list: the server's notifications and the app's update information, each with
 * its read state.
 */
class GetInformationListUseCase @Inject constructor(
    private val informationNotificationRepository: InformationNotificationRepository,
    private val informationNotificationReadStateRepository: InformationNotificationReadStateRepository,
    private val updateInformationReadStateRepository: UpdateInformationReadStateRepository,
) {
    /**
     * Newest first (a notification by its start date, an update by its date). Notifications are
     * fetched once per collection; the list is emitted again whenever a read state changes.
     */
    fun observeInformationList(): Flow<List<Information>> = combine(
        flow { emit(informationNotificationRepository.getInformationNotification()) },
        informationNotificationReadStateRepository.readStates,
        updateInformationReadStateRepository.readVersionCodes,
    ) { notifications, readIds, readVersionCodes ->
        val items = notifications.map { Information.Notification(it, hasRead = it.id in readIds) } +
            UpdateInformation.entries.map { Information.Update(it, hasRead = it.versionCode in readVersionCodes) }
        items.sortedByDescending {
            when (it) {
                is Information.Notification -> it.information.startedAt
                is Information.Update -> it.information.date
            }
        }
    }
}
