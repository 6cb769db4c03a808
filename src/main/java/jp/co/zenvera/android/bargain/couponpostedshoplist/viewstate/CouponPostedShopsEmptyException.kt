/*
 * Thrown by the row builder when it is given no posted shops.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist.viewstate

class CouponPostedShopsEmptyException : Exception("Coupon posted shops empty.")
