/*
 * Turns a product label into display text and an ARGB colour int. create returns null for a label
 * with no background colour or one that has already expired.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.label

import android.graphics.Color
import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.model.ProductLabel
import org.threeten.bp.ZonedDateTime

@Stable
class LabelViewState(val labelText: String, val labelColor: Int) {
    /**
     * Reached only through create, after isActive has checked that backgroundColor is non-null.
     * parseColor still throws on a colour string it cannot parse.
     */
    private constructor(label: ProductLabel, isShorten: Boolean) : this(
            if (isShorten) {
                label.text.shortenLabelText()
            } else {
                label.text
            },
            Color.parseColor(label.backgroundColor)
    )

    companion object {
        // Replaces the time-sale wording with the timer icon placeholder.
        private fun String.shortenLabelText(): String =
                if (contains("タイムセール")) replace("タイムセール", "{timer}") else this

        // A null expiry counts as active. Otherwise expiry must be strictly later than
        // criterionTime, so a label expiring exactly at that time is dropped.
        private fun isActive(label: ProductLabel, criterionTime: ZonedDateTime): Boolean =
                label.backgroundColor != null && label.expired?.let { it > criterionTime } != false

        fun create(
                label: ProductLabel,
                criterionTime: ZonedDateTime,
                isShorten: Boolean = false
        ): LabelViewState? {
            return if (isActive(label, criterionTime)) {
                LabelViewState(label, isShorten)
            } else {
                null
            }
        }
    }
}
