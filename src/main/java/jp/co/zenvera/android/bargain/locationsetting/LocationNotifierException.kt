/*
 * Failure types raised by LocationNotifier; only ResolvableApi carries a cause, the settings-check
 * ResolvableApiException.
 */
package jp.co.zenvera.android.bargain.locationsetting

import com.google.android.gms.common.api.ResolvableApiException

sealed class LocationNotifierException(cause: Throwable? = null) : Exception(cause) {
  class Irregular : LocationNotifierException()

  class ResolvableApi(e: ResolvableApiException) : LocationNotifierException(e)

  class Timeout : LocationNotifierException()
}
