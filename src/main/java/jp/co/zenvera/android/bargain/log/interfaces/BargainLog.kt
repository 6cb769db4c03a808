/*
 * Marker interface that adds nothing to PureeLog and inherits its send().
 */
package jp.co.zenvera.android.bargain.log.interfaces

interface BargainLog: PureeLog
