/*
 * Supplies a device identifier header for garage requests, acting as an Authenticator that never
 * refreshes or re-authenticates.
 */
package jp.co.zenvera.android.bargain.client.auth

import android.app.Application

import javax.inject.Inject
import javax.inject.Singleton

import jp.co.zenvera.android.bargain.client.util.CdidProvider
import jp.co.zenvera.android.garage.Authenticator
import jp.co.zenvera.android.garage.GarageRequest

import okhttp3.Request
import okhttp3.Response

/**
 * CDID ヘッダを付与する Authenticator。
 */
@Singleton
class CdidAttacher @Inject constructor(
    private val application: Application,
    private val cdidProvider: CdidProvider
) : Authenticator {
    /**
     * A no-op; the before hook is never called.
     */
    override suspend fun refreshAuth(request: GarageRequest, before: (Request.Builder) -> Request.Builder) {}
    /**
     * Reads the CDID on every call; header() replaces any existing X-CDID value.
     */
    override fun applyAuthHeaders(builder: Request.Builder): Request.Builder =
        builder.header("X-CDID", cdidProvider.getCdid(application))
    /**
     * Always false, whatever the response.
     */
    override suspend fun reauthenticate(request: GarageRequest, response: Response): Boolean = false
}
