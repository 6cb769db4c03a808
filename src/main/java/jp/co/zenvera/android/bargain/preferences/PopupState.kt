/*
 * Holds popup state in Kotpref: a flag for the welcome campaign dialog and the next date to show
 * the net promoter score dialog. That date is stored as an ISO date string and read back as a
 * LocalDate.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object PopupState : KotprefModel() {
    var alreadyWelcomeCampaignDialogShown by booleanPref(default = true)

    private val dateFormatter = DateTimeFormatter.ISO_DATE

    private var _netPromoterScoreDialogNextShowDate by nullableStringPref(
        key = "202310-net-promoter-score-dialog-next-show-date"
    )

    var netPromoterScoreDialogNextShowLocalDate: LocalDate?
        get() {
            // Reads null when nothing is stored or the text fails to parse.
            return try {
                LocalDate.parse(
                    _netPromoterScoreDialogNextShowDate ?: return null,
                    dateFormatter
                )
            } catch (e: Exception) {
                null
            }
        }
        set(value) {
            // Assigning null stores null, which reads back as null.
            _netPromoterScoreDialogNextShowDate = value?.format(dateFormatter)
        }
}
