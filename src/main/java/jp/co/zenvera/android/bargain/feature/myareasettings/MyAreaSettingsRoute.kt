/*
 * Holds the route strings for the my-area settings screens; only the subscribe-update screen takes
 * arguments in its route.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings

sealed class MyAreaSettingsRoute(
    val route: String
) {
    data object MyAreaSettingsEntryScreen : MyAreaSettingsRoute(route = "entry")
    data object ChangeMyAreaScreen : MyAreaSettingsRoute(route = "change_my_area")
    data object MyAreaSubscribeUpdateScreen: MyAreaSettingsRoute(route = "my_area_subscribe_update") {
        val routePattern: String = "$route/{latitude}/{longitude}?city_name={city_name}"
        fun buildRoute(cityName: String, latitude: Double, longitude: Double): String {
            // Fills routePattern's slots in order, so buildRoute("Minato", 35.6, 139.7) yields
            // my_area_subscribe_update/35.6/139.7?city_name=Minato.
            return "$route/$latitude/$longitude?city_name=$cityName"
        }
    }
}
