/*
 * Derives display fields for an image announcement from its entity and a clock value now that is
 * captured once at construction, defaulting to ZonedDateTime.now(). All the time flags are vals
 * computed eagerly from that value, so the flags and the label they produce never change for a
 * given instance. buildLabel turns the flags into a label text and color. labelFor exposes the
 * result through a Context extension property delegated to labelCache.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce

import android.content.Context

import androidx.core.content.ContextCompat

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue

import org.threeten.bp.ZonedDateTime

open class ImageAnnounceViewModel(
    announce: BargainShopImageAnnounceEntity,
    private val now: ZonedDateTime = ZonedDateTime.now(),
) {
    companion object {
        // 開始・終了日時と現在時刻からラベルを決める
        private fun buildLabel(model: ImageAnnounceViewModel, context: Context): LabelViewState? {
            // If either date is missing, no label is shown, even when one date alone could decide
            // it.
            if (model.startTime == null || model.endTime == null) return null

            // Order matters because isOpenToday implies isEndingToday, which implies
            // isEndingLater, so the narrower cases must be checked first. With now at 10:00 on the
            // 5th: a start at 9:00 and an end at 18:00, both on the 5th, gives today-only. A start
            // on the 1st with an end at 18:00 on the 5th gives ending-today. An end on the 9th
            // gives ongoing. An end at 9:00 on the 5th matches no flag and falls to ended.
            return when {
                // Checked first, so a future start takes the upcoming label even though the end is
                // also in the future.
                model.isUpcoming -> LabelViewState(
                    context.getString(R.string.image_announce_label_upcoming),
                    ContextCompat.getColor(context, jp.co.zenvera.android.bargain.ui.R.color.label_upcoming),
                )
                model.isOpenToday -> LabelViewState(
                    context.getString(R.string.image_announce_label_today_only),
                    ContextCompat.getColor(context, jp.co.zenvera.android.bargain.ui.R.color.label_active),
                )
                model.isEndingToday -> LabelViewState(
                    context.getString(R.string.image_announce_label_ending_today),
                    ContextCompat.getColor(context, jp.co.zenvera.android.bargain.ui.R.color.label_active),
                )
                model.isEndingLater -> LabelViewState(
                    context.getString(R.string.image_announce_label_ongoing),
                    ContextCompat.getColor(context, jp.co.zenvera.android.bargain.ui.R.color.label_active),
                )
                else -> LabelViewState(
                    context.getString(R.string.image_announce_label_ended),
                    ContextCompat.getColor(context, jp.co.zenvera.android.bargain.ui.R.color.label_ended),
                )
            }
        }
    }

    /**
     * お知らせID
     */
    val announceId: Int = announce.id

    /**
     * 画像
     */
    open val imageUrl: String? = announce.media?.url

    /**
     * タイトル
     */
    val title: String = announce.title

    /**
     * 本文
     */
    val description: String = announce.description

    /**
     * 開始日時
     */
    private val startTime = announce.eventStarted

    /**
     * 終了日時
     */
    private val endTime = announce.eventEnded

    /**
     * Compares instants, so now and startTime may be in different zones; the date checks below
     * instead compare each value's own local date.
     */
    private val isUpcoming = startTime != null && now < startTime

    /**
     * True only when start, end and now all give the same toLocalDate().
     */
    private val isOpenToday = startTime != null && now.toLocalDate() == startTime.toLocalDate() &&
            endTime != null && now < endTime && now.toLocalDate() == endTime.toLocalDate()

    private val isEndingToday = endTime != null && now < endTime && now.toLocalDate() == endTime.toLocalDate()

    private val isEndingLater = endTime != null && now < endTime

    private val labelCache = CacheContextValue {
        buildLabel(this@ImageAnnounceViewModel, this)
    }

    /**
     * ラベル表示
     */
    private val Context.label: LabelViewState? by labelCache

    /**
     * Returns null whenever either date is missing; otherwise it returns one of the five labels
     * chosen by buildLabel.
     */
    fun labelFor(context: Context): LabelViewState? = context.label

    fun getStartTime(): ZonedDateTime? = startTime

    fun getEndTime(): ZonedDateTime? = endTime
}
