/*
 * Gives a tracking attribute string its own type; being inline, it is usually stored as the bare
 * String.
 */
package jp.co.zenvera.android.bargain.model.lam

@JvmInline
value class LamTrackingAttribute(val attribute: String)
