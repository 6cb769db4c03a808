package jp.co.zenvera.android.bargain.abtest.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * AB テスト関連の DI依存性注入 用クラス
 */
@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
abstract class ABTestModule
