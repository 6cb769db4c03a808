/*
 * Lets Puree turn each log object into JSON text with the injected Gson, under whatever settings
 * that instance has.
 */
package jp.co.zenvera.android.bargain.log

import com.cookpad.puree.PureeSerializer
import com.google.gson.Gson

class PureeGsonSerializer(private val gson: Gson) : PureeSerializer {
    override fun serialize(log: Any): String {
        return gson.toJson(log)
    }
}
