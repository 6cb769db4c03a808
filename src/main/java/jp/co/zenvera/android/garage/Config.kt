package jp.co.zenvera.android.garage

import okhttp3.OkHttpClient

class Config(
    val client: OkHttpClient,
    val endpoint: String,
) {
    var timeout: Int? = null
    var scheme: Scheme = Scheme.HTTP
    var port: Int? = null
    var loggingEnabled: Boolean = false

    init {
        // An empty endpoint fails construction with IllegalArgumentException.
        require(endpoint.isNotEmpty()) { "endpoint is empty" }
    }

    /**
     * Only client and endpoint decide equality. Configs that differ only in timeout, scheme, port or
     * loggingEnabled compare equal and hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Config) {
            return false
        } else if (this.client != other.client) {
            return false
        } else {
            return this.endpoint == other.endpoint
        }
    }

    override fun hashCode(): Int = 31 * this.client.hashCode() + this.endpoint.hashCode()

    override fun toString(): String = "Config(client=${this.client}, endpoint=${this.endpoint})"
}
