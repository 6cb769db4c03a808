/*
 * Four progress values for a map search, with INIT_SEARCHING kept distinct from SEARCHING.
 */
package jp.co.zenvera.android.bargain.mapsearch.state

enum class MapSearchState {
    NONE,
    INIT_SEARCHING,
    SEARCHING,
    SEARCHED,
}
