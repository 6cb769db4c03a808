/*
 * Room entity holding one content's popup schedule: delivery days, time window and excluded dates,
 * all as strings.
 */
package jp.valnerio.entities.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room assign the key on insert.
 */
@Entity
data class LocalContentSendSetting(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,

    /** [LocalContents]のID */
    var contentsId: Long = 0L,

    /** PopUp配信曜日 */
    var popupDay : String = "",

    /** PopUp配信開始時間 */
    var popupStartTime : String = "",

    /** PopUp配信終了時間 */
    var popupEndTime : String = "",

    /** PopUp非実施日(国民祝日)(0:実施 , 1:非実施) */
    var isNopopNatlholiday : Int = 0,

    /** PopUp非実施日 */
    var nopopDate : String = ""
)
