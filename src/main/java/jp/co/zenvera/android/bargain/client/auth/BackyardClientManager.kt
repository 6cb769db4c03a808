/*
 * Routes Backyard calls to one of two injected GarageClient instances, chosen from
 * ZenveraUserContainer's login state.
 */
package jp.co.zenvera.android.bargain.client.auth

import javax.inject.Inject
import javax.inject.Singleton

import jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser
import jp.co.zenvera.android.garage.GarageClient

/**
 * BackyardAPI 用の GarageClient を切り替えるマネージャ。
 *
 * - [ZenveraUserContainer.isLoggedIn] == true → [zenveraUserClient]
 * - 未ログイン → [deviceGuestClient]
 *
 * ログイン状態は呼び出しごとに判定される。
 */
@Singleton
class BackyardClientManager @Inject constructor(
    @DeviceGuest private val deviceGuestClient: GarageClient,
    @ZenveraUser private val zenveraUserClient: GarageClient,
    private val zenveraUserContainer: ZenveraUserContainer
) {
    /**
     * Because the check runs on each call, callers holding the returned client across a login or
     * logout keep using the client chosen earlier.
     */
    fun activeClient(): GarageClient =
        if (zenveraUserContainer.isLoggedIn()) zenveraUserClient else deviceGuestClient
}
