/*
 * Names three consecutive days as a parcelable enum whose lowerName gives the English-lowercase
 * name, e.g. DAY_AFTER_TOMORROW becomes day_after_tomorrow.
 */
package jp.co.zenvera.android.bargain.model.enums

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BargainDate: Parcelable {
    TODAY,
    TOMORROW,
    DAY_AFTER_TOMORROW;

    val lowerName get() = this.name.lowercase(Locale.ENGLISH)
}
