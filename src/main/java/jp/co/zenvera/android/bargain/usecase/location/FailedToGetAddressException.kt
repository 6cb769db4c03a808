/*
 * Thrown by the address use cases when geocoding yields no address.
 */
package jp.co.zenvera.android.bargain.usecase.location

class FailedToGetAddressException : Exception()
