package jp.co.zenvera.android.bargain.client.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/** 端末ゲスト用のトークン・クライアントをあらわす修飾子 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class DeviceGuest
