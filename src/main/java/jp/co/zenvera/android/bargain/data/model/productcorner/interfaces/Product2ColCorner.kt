/*
 * Marker subtype of the multi-column corner, implemented by ProductOtoku2ColCorner.
 */
package jp.co.zenvera.android.bargain.data.model.productcorner.interfaces

interface Product2ColCorner : ProductMultiColCorner
