/*
 * Declares a marker interface with no members for the recommended shops repository.
 */
package jp.co.zenvera.android.bargain.data.repository.recommendedshops

interface RecommendedShopsRepository
