/*
 * Builds an item's date label: a notification shows its start date, plus "〜" and its end date when
 * one is set, and an update shows its single date.
 */
@file:JvmName("InformationListViewModelKt")

package jp.co.zenvera.android.bargain.feature.informationlist.ui

import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.common.util.SimpleDateText

fun Information.dateLabel(): String {
    return when (this) {
        is Information.Notification -> {
            // orEmpty turns a null endedAt into no suffix, so an open-ended notification shows
            // only its start date.
            SimpleDateText.formatDate(information.startedAt) +
                information.endedAt?.let {
                    "〜${SimpleDateText.formatDate(it)}"
                }.orEmpty()
        }

        is Information.Update -> {
            SimpleDateText.formatDate(information.date)
        }
    }
}
