/*
 * Defines the closed set of actions that the permission request flow reports to its view model;
 * because the interface is sealed, a when over these events can be exhaustive. The content screen
 * sends only OnNext and OnCancel.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui

sealed interface BGLocationPermissionRequesterEvent {
    data object OnLocationGrantedOrDenied : BGLocationPermissionRequesterEvent
    data object OnFGLocationNeverAskAgain : BGLocationPermissionRequesterEvent
    data object OnBGLocationNeverAskAgain : BGLocationPermissionRequesterEvent
    data object OnBluetoothGrantedOrDenied : BGLocationPermissionRequesterEvent
    data object OnBluetoothNeverAskAgain : BGLocationPermissionRequesterEvent
    data object OnNext : BGLocationPermissionRequesterEvent
    data object OnCancel : BGLocationPermissionRequesterEvent
}
