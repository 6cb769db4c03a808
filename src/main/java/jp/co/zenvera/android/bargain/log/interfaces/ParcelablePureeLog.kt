/*
 * Lets a sendable log also be passed where a Parcelable is required.
 */
package jp.co.zenvera.android.bargain.log.interfaces

import android.os.Parcelable

interface ParcelablePureeLog: PureeLog, Parcelable
