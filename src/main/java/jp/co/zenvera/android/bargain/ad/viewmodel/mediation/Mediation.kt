/*
 * Declares an empty interface with no members.
 */
package jp.co.zenvera.android.bargain.ad.viewmodel.mediation

interface Mediation {
}
