/*
 * Wraps an optional PendingIntent so that the package that created it can be read as packageName
 * and sent through a Parcel. fromContext builds the PendingIntent from the caller's own Context,
 * and the Parcel constructor reads it back through a Bundle.
 */
package jp.valnerio.entities.coordination

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class NotificationCreatorInfo(private val pendingIntent: PendingIntent?) :
    Parcelable {
    /**
     * creatorPackage is the package of the app that created the PendingIntent; a null
     * PendingIntent gives "".
     */
    val packageName: String
        get() = pendingIntent?.creatorPackage.orEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        val bundle = Bundle().apply {
            putParcelable(PENDING_INTENT, pendingIntent)
        }

        outParcel.writeBundle(bundle)
    }

    companion object {
        const val PENDING_INTENT = "pendingIntent"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationCreatorInfo> = object :
            Parcelable.Creator<NotificationCreatorInfo> {
            override fun createFromParcel(source: Parcel): NotificationCreatorInfo =
                NotificationCreatorInfo(source)

            override fun newArray(size: Int): Array<NotificationCreatorInfo?> = arrayOfNulls(size)
        }

        /**
         * Creates an immutable broadcast PendingIntent with request code 0 and an empty Intent, so
         * its creator package is the package of the given context.
         */
        @JvmStatic
        fun fromContext(context: Context): NotificationCreatorInfo =
            NotificationCreatorInfo(
                PendingIntent.getBroadcast(
                    context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE
                )
            )
    }

    /**
     * Passes this class's class loader to readBundle so the PendingIntent stored in the Bundle can
     * be unparcelled.
     */
    private constructor(inParcel: Parcel) : this(
        inParcel.readBundle(NotificationCreatorInfo::class.java.classLoader)
    )

    private constructor(bundle: Bundle?) : this(
        bundle?.getParcelable<PendingIntent>(PENDING_INTENT)
    )
}
