/*
 * Being sealed, its implementations, such as Aps and CriteoAd, must sit in this module and
 * package.
 */
package jp.co.zenvera.android.bargain.ad.viewmodel.headerbidding

sealed interface HeaderBidding {
}
