package jp.co.zenvera.android.garage

import java.net.URLEncoder

/**
 * Request parameters in the order they were put. Putting a key again replaces its value in place.
 */
class Parameter(block: Parameter.() -> Unit = {}) {
    internal val values = LinkedHashMap<String, String>()

    init {
        block()
    }

    fun put(key: String, value: Any): Parameter = apply { values[key] = value.toString() }

    /**
     * A null value puts nothing.
     */
    fun putString(key: String, value: String?): Parameter = apply { if (value != null) put(key, value) }

    fun putInt(key: String, value: Int): Parameter = put(key, value)

    fun putLong(key: String, value: Long): Parameter = put(key, value)

    fun add(key: String, value: Any): Parameter = put(key, value)

    fun addString(key: String, value: String): Parameter = put(key, value)

    fun addInt(key: String, value: Int): Parameter = put(key, value)

    fun addLong(key: String, value: Long): Parameter = put(key, value)

    operator fun set(key: String, value: Any) {
        put(key, value)
    }

    /**
     * The parameters in application/x-www-form-urlencoded form, e.g. "a=1&b=x+y".
     */
    fun toQueryString(): String =
        values.entries.joinToString("&") { (key, value) -> "${encode(key)}=${encode(value)}" }

    /**
     * The same text as [toQueryString], for a form body.
     */
    fun build(): String = toQueryString()

    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
}
