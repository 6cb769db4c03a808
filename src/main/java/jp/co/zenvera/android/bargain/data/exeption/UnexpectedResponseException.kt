package jp.co.zenvera.android.bargain.data.exeption

import okhttp3.Response

/**
 * 想定外のレスポンスを返された時に発生する例外
 */
class UnexpectedResponseException(private val response: Response) : Exception()
