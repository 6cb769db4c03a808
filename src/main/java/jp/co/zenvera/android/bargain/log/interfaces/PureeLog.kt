/*
 * The default send() hands this object to Puree.send, so implementers need not override it.
 */
package jp.co.zenvera.android.bargain.log.interfaces

import com.cookpad.puree.Puree

interface PureeLog {
    fun send() {
        Puree.send(this)
    }
}
