/*
 * Wraps an event name string in its own type, which is usually stored as the bare string at
 * runtime.
 */
package jp.co.zenvera.android.bargain.core.android.common.consts

@JvmInline
value class FirebaseLoggingType(val value: String)
