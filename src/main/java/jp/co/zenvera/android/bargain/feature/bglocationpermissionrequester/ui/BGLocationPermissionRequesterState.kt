/*
 * Lists the steps of the location-permission flow as a sealed hierarchy, so a `when` over it can
 * be exhaustive; all but one step are singleton data objects.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui

sealed class BGLocationPermissionRequesterState {
    data object Idle : BGLocationPermissionRequesterState()
    data object Loading : BGLocationPermissionRequesterState()
    data object RequestFGLocationPermission : BGLocationPermissionRequesterState()
    data object ShowBluetoothNeverAskAgainDialog : BGLocationPermissionRequesterState()
    data object RequestBluetoothPermission : BGLocationPermissionRequesterState()
    data object ShowFGLocationNeverAskAgainDialog : BGLocationPermissionRequesterState()
    /**
     * Carries the permission names to request; as a plain class over an array, two instances are
     * equal only when they are the same object.
     */
    class RequestBGLocationPermission(val permissions: Array<String>) :
        BGLocationPermissionRequesterState()

    data object ShowBGLocationNeverAskAgainDialog : BGLocationPermissionRequesterState()
    data object Finish : BGLocationPermissionRequesterState()
}
