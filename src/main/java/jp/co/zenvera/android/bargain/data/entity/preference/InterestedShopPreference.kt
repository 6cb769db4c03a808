/*
 * Stores favorite shop IDs as a string set through Kotpref, injected as one shared Singleton built
 * from the Application.
 */
package jp.co.zenvera.android.bargain.data.entity.preference

import android.app.Application

import com.chibatching.kotpref.KotprefModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Kotprefを使ってお気に入りの店舗IDをクライアント側でキャッシュする。
 */
@Singleton
class InterestedShopPreference @Inject constructor(
    application: Application
) : KotprefModel(application) {

    val shopIds by stringSetPref()

}
