package jp.co.zenvera.android.garage

/**
 * A request path below [Config.endpoint], without a leading slash. It may carry its own query
 * after "?".
 */
open class Path(val path: String)
