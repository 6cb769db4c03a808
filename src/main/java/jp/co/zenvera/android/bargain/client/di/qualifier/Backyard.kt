package jp.co.zenvera.android.bargain.client.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

/** 認証ホストの匿名（端末ゲスト）トークン用の設定をあらわす修飾子 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class Backyard
