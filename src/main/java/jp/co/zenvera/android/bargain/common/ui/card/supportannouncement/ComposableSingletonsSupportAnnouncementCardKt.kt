/*
 * Holds four composable lambdas, each drawing SupportAnnouncementCard inside a 16dp-padded Box
 * using the year-end notice from createYearEndNotice(). Three of them null out one field (title,
 * message or description), so the card can be seen without each part.
 */
package jp.co.zenvera.android.bargain.common.ui.card.supportannouncement

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement

internal object ComposableSingletonsSupportAnnouncementCardKt {
  @JvmField
  val fullNotice: @Composable () -> Unit = {
    Box(
      modifier = Modifier.padding(16.dp)
    ) {
      SupportAnnouncementCard(
        supportAnnouncement = SupportAnnouncement.createYearEndNotice()
      )
    }
  }

  @JvmField
  val noTitleNotice: @Composable () -> Unit = {
    Box(
      modifier = Modifier.padding(16.dp)
    ) {
      // copy keeps every other field of the notice, so only the missing title differs from
      // fullNotice.
      SupportAnnouncementCard(
        supportAnnouncement = SupportAnnouncement.createYearEndNotice().copy(
          title = null
        )
      )
    }
  }

  @JvmField
  val noMessageNotice: @Composable () -> Unit = {
    Box(
      modifier = Modifier.padding(16.dp)
    ) {
      SupportAnnouncementCard(
        supportAnnouncement = SupportAnnouncement.createYearEndNotice().copy(
          message = null
        )
      )
    }
  }

  @JvmField
  val noDescriptionNotice: @Composable () -> Unit = {
    Box(
      modifier = Modifier.padding(16.dp)
    ) {
      SupportAnnouncementCard(
        supportAnnouncement = SupportAnnouncement.createYearEndNotice().copy(
          description = null
        )
      )
    }
  }
}
