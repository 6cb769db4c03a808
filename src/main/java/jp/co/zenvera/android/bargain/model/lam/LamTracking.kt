/*
 * Pairs the viewable-impression and click tracking attributes; only this module can construct it.
 */
package jp.co.zenvera.android.bargain.model.lam

data class LamTracking internal constructor(val viewableImp: LamTrackingAttribute, val click: LamTrackingAttribute)
