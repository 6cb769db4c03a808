/*
 * A log carrying an action name and a value, used to send it only once per session.
 */
package jp.co.zenvera.android.bargain.log.log.shopreporting

import jp.co.zenvera.android.bargain.log.interfaces.PureeLog

interface SessionUniqueLog<T> : PureeLog {
    val uniqueValue: T
    val actionName: String
}
