package jp.co.zenvera.android.garage

/**
 * URL scheme a [Config] sends its requests with.
 */
enum class Scheme {
    HTTP,
    HTTPS,
}
