/*
 * Declares how a MapSearchFragment carries out a router action, as an extension function.
 */
package jp.co.zenvera.android.bargain.mapsearch

internal interface MapSearchRouter {
    fun MapSearchFragment.navigate(
        action: MapSearchContract.Router.Action
    )
}
