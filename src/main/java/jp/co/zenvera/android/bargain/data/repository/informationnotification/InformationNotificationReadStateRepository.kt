package jp.co.zenvera.android.bargain.data.repository.informationnotification

import kotlinx.coroutines.flow.Flow

/**
 * お知らせの既読状態に関するリポジトリ。
 */
interface InformationNotificationReadStateRepository {
    /**
     * 既読状態一覧
     */
    val readStates: Flow<Set<String>>

    /**
     * 既読にする。
     */
    suspend fun markAsRead(id: String)

    /**
     * 未読に戻す。
     */
    suspend fun markAsUnread(id: String)
}
