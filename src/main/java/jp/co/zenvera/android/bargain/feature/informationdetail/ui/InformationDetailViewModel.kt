/*
 * Turns one Information item and a referer, both read from saved state, into the texts and image a
 * detail screen shows. The init block logs a view for Update items only. Each display property
 * then branches on the Update or Notification case. Notification items branch again on their
 * destination, and only Text destinations supply a body or button text.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.informationdetail.InformationDetailActivity
import jp.co.zenvera.android.bargain.feature.informationdetail.R
import jp.co.zenvera.android.bargain.feature.informationdetail.ui.componets.InformationImage
import jp.co.zenvera.android.bargain.log.log.UpdateInformationLog
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.model.information.InformationDestination
import jp.co.zenvera.android.common.util.SimpleDateText

@HiltViewModel
class InformationDetailViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both keys must be present; requireNotNull throws IllegalArgumentException when either key is
     * absent or null, so construction fails before any property is read.
     */
    val information: Information =
        requireNotNull(savedStateHandle["information"])
    val referer: InformationDetailActivity.REFERER =
        requireNotNull(savedStateHandle["referer"])

    init {
        when (information) {
            is Information.Update -> {
                // The log receives the referer's enum constant name, not a display string,
                // together with the update's id.
                UpdateInformationLog.sendView(
                    referer.name,
                    information.information.id
                )
            }
            is Information.Notification -> {
                // Notification 情報 からの ログ不要
            }
        }
    }

    /**
     * buttonText is computed once at construction, while the properties below are getters that
     * re-evaluate on each read; null means the item supplies no text.
     */
    val buttonText: String? =
        when (information) {
            is Information.Notification -> {
                when (val destination = information.information.destination) {
                    is InformationDestination.Text -> {
                        when {
                            // A Text destination gets button text only when it carries a url. Web and
                            // Garapon destinations never get one here.
                            destination.url != null -> application.getString(R.string.detailTextThree)
                            else -> null
                        }
                    }
                    is InformationDestination.Web -> null
                    is InformationDestination.Garapon -> null
                }
            }
            is Information.Update -> {
                // Update items pass their linkText through unchanged, including when it is null.
                information.information.linkText
            }
        }

    val body: String
        get() = when (information) {
            is Information.Notification -> {
                // Web and Garapon destinations yield an empty string rather than null, so callers
                // always receive a String.
                when (val destination = information.information.destination) {
                    is InformationDestination.Text -> destination.body
                    is InformationDestination.Web -> ""
                    is InformationDestination.Garapon -> ""
                }
            }
            is Information.Update -> {
                information.information.body
            }
        }

    val dateText: String
        get() = when (information) {
            is Information.Notification -> {
                val notification = information.information
                val startedDateText = SimpleDateText.formatDate(notification.startedAt)
                // Example: with both dates set, the result is the start date, then "〜", then the
                // end date. Without endedAt the elvis below adds an empty suffix, so only the
                // start date appears.
                val endedDateText = notification.endedAt?.let {
                    "〜" + SimpleDateText.formatDate(it)
                }
                startedDateText + (endedDateText ?: "")
            }
            is Information.Update -> {
                val informationId = information.information
                SimpleDateText.formatDate(informationId.date)
            }
        }

    val image: InformationImage
        get() = when (information) {
            is Information.Notification -> {
                val imageUrl = information.information.imageURL
                when {
                    // A null imageURL maps to None. Updates below always map to a drawable
                    // Resource, so they never produce None.
                    imageUrl != null -> InformationImage.Url(imageUrl)
                    else -> InformationImage.None
                }
            }
            is Information.Update -> {
                val drawableRes = information.information.imageRes
                InformationImage.Resource(drawableRes)
            }
        }

    val isLaunched: Boolean
        get() = referer == InformationDetailActivity.REFERER.LAUNCHED

    val headline: String
        get() = when (information) {
            is Information.Notification -> information.information.title
            is Information.Update -> information.information.title
        }

}
