package jp.co.zenvera.android.bargain.client.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/** 認証ホストのログインユーザー用の設定をあらわす修飾子 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class OAuth
