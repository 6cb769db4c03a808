/*
 * Marks one information item as opened by branching on its kind. Update items are keyed by their
 * version code and go to one read-state repository, while notification items are keyed by their id
 * and go to a separate repository. The call suspends in the caller's coroutine until the chosen
 * repository finishes.
 */
package jp.co.zenvera.android.bargain.usecase.information

import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationReadStateRepository
import jp.co.zenvera.android.bargain.data.repository.updateinformation.UpdateInformationReadStateRepository
import jp.co.zenvera.android.bargain.model.information.Information
import javax.inject.Inject

class SetInformationAsReadUseCase @Inject constructor(
    private val updateInformationReadStateRepository: UpdateInformationReadStateRepository,
    private val informationNotificationReadStateRepository: InformationNotificationReadStateRepository,
) {
    /**
     * [information]を開封済み状態にするメソッドです。
     * @param information 開封済み状態にする情報
     */
    suspend fun markAsRead(information: Information) {
        // Each branch calls exactly one repository, so update version codes and notification ids
        // are never written to the same read-state store.
        when (information) {
            is Information.Update ->
                // アップデート通知を開封済み状態として記録する。
                updateInformationReadStateRepository.markAsRead(information.information.versionCode)

            is Information.Notification ->
                // インフォメーション通知を開封済み状態として記録する。
                informationNotificationReadStateRepository.markAsRead(information.information.id)
        }
    }
}
