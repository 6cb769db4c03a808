/*
 * Puts two kinds of notice, a dated notification or an update entry, under one parcelable sealed
 * type, so lists can hold both and read the shared hasRead flag without knowing which kind they
 * have. Each subtype pairs its payload with hasRead, and its companion builds a starting instance
 * that is always unread.
 */
package jp.co.zenvera.android.bargain.model.information

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

sealed class Information : Parcelable {
    abstract val hasRead: Boolean

    @Parcelize
    data class Notification(
        val information: InformationNotification,
        override val hasRead: Boolean
    ) : Information() {

        companion object {

            /**
             * Placeholder with literal "dummy" text, started today, no end date and a fixed web
             * destination.
             */
            fun createDummy(): Notification {
                return Notification(
                    information = InformationNotification(
                        id = "dummy",
                        title = "dummy",
                        imageURL = null,
                        label = "dummy",
                        startedAt = LocalDate.now(),
                        endedAt = null,
                        destination = InformationDestination.Web(url = "https://www.store.example/")
                    ),
                    hasRead = false
                )
            }
        }
    }

    @Parcelize
    data class Update(
        val information: UpdateInformation,
        override val hasRead: Boolean
    ) : Information() {

        companion object {

            /**
             * The default points at the LEAFLET_COMPARE_WATCH_LIST entry.
             */
            fun createDefault(): Update {
                return Update(
                    information = UpdateInformation.LEAFLET_COMPARE_WATCH_LIST,
                    hasRead = false
                )
            }
        }
    }
}
