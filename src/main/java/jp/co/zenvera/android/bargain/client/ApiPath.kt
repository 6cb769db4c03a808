package jp.co.zenvera.android.bargain.client

import jp.co.zenvera.android.garage.Path

/**
 * A backyard API path under its version segment: ApiPath("shops") and V1("shops") are "v1/shops",
 * V2("top/definition") is "v2/top/definition".
 */
open class ApiPath(path: String, version: Int = 1) : Path("v$version/$path")

class V1(path: String) : ApiPath(path, 1)

class V2(path: String) : ApiPath(path, 2)
