/*
 * Holds one notice's display data and its destination; startedAt is required, while endedAt and
 * imageURL may be null.
 */
package jp.co.zenvera.android.bargain.model.information

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * お知らせ
 *
 * お知らせ情報を持つ
 */
@Parcelize
data class InformationNotification(
    val id: String,
    val title: String,
    val imageURL: String?,
    val label: String,
    val startedAt: LocalDate,
    val endedAt: LocalDate?,
    val destination: InformationDestination
) : Parcelable {

    /**
     * This empty companion lets companion extension functions be declared in other files.
     */
    companion object
}
