/*
 * Adapts the preferences-backed read-state store to this repository. All reads and writes go
 * straight to InformationNotificationReadState, so read IDs live only there and readStates emits
 * whatever that store emits.
 */
package jp.co.zenvera.android.bargain.data.repository.informationnotification

import jp.co.zenvera.android.bargain.preferences.InformationNotificationReadState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * お知らせの既読状態に関するリポジトリ。
 */
class InformationNotificationReadStateRepositoryImpl @Inject constructor(
    private val informationNotificationReadState: InformationNotificationReadState
) : InformationNotificationReadStateRepository {
    /**
     * 既読状態一覧
     */
    override val readStates: Flow<Set<String>>
        get() = informationNotificationReadState.getReadIdSetFlow()

    /**
     * 既読にする。
     */
    override suspend fun markAsRead(id: String) {
        // Marking as read is a plain hand-off; it does not check that the ID exists among the
        // fetched notifications.
        informationNotificationReadState.addReadInformationNotificationId(id)
    }

    /**
     * 未読に戻す。
     */
    override suspend fun markAsUnread(id: String) {
        informationNotificationReadState.removeReadInformationNotificationId(id)
    }
}
