package jp.co.zenvera.android.bargain.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Has no members; only its annotations are read, so it binds nothing itself.
 */
@Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_ProviderModule {
}
