package jp.co.zenvera.android.bargain.switchsmile.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings; the module body is empty.
 */
@Module
@InstallIn
abstract class SwitchSmileModule
