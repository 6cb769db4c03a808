package jp.co.zenvera.android.bargain.client.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/** ログインユーザー用のトークン・クライアントをあらわす修飾子 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class ZenveraUser
