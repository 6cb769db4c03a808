package jp.co.zenvera.android.bargain.client.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/** 端末ゲスト認証を付けないログインユーザー用クライアントをあらわす修飾子 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class ZenveraUserOnly
