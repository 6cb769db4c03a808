package jp.co.zenvera.android.bargain.data.exeption

/**
 * バーゲンの限定クーポンを重複して使用しようとした時に発生する例外
 */
class BargainLimitedCouponDuplicateUseException : Exception()
