/*
 * Wraps failures of loading the home tabs in a closed set of cases: backend errors, offline errors
 * and anything else, each keeping the original exception as its cause.
 */
package jp.co.zenvera.android.bargain.usecase.main.home

import dev.drewhamilton.poko.Poko
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.common.exception.ZenveraOfflineInternetException

sealed class GetHomeTabException(exception: Exception, message: String? = null) : Exception(message, exception) {

    @Poko
    class Backyard(val backyardErrorException: BackyardErrorException) : GetHomeTabException(exception = backyardErrorException)

    @Poko
    class Offline(val offlineInternetException: ZenveraOfflineInternetException) : GetHomeTabException(exception = offlineInternetException)

    /**
     * Unlike the other two cases, this one sets an empty message instead of null.
     */
    class Unknown(exception: Exception) : GetHomeTabException(exception = exception, message = "")
}
