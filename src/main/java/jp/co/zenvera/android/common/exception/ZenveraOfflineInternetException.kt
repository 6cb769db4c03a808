/*
 * IOException raised when no usable internet connection is found; the message is optional.
 */
package jp.co.zenvera.android.common.exception

import java.io.IOException

class ZenveraOfflineInternetException(message: String? = null) : IOException(message)
