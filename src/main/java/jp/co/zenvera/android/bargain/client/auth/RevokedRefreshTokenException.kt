package jp.co.zenvera.android.bargain.client.auth

/** リフレッシュトークンが取り消されている場合に発生する例外 */
class RevokedRefreshTokenException : Exception()
