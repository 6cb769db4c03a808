/*
 * Supplies a LocalDateTime from LocalDateTimeModule each time get() is called. The binding is
 * unscoped, so nothing is cached here and every request reaches the module again.
 */
package jp.co.zenvera.android.bargain.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.threeten.bp.LocalDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDateTimeModule_ProvidesLocalDateTimeFactory implements Factory<LocalDateTime> {
  @Override
  public LocalDateTime get() {
    return providesLocalDateTime();
  }

  public static LocalDateTimeModule_ProvidesLocalDateTimeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDateTime providesLocalDateTime() {
    // Unlike the Gson and Json factories, this returns the module's result without a null check,
    // so whatever the module yields passes straight through.
    return LocalDateTimeModule.INSTANCE.providesLocalDateTime();
  }

  private static final class InstanceHolder {
    private static final LocalDateTimeModule_ProvidesLocalDateTimeFactory INSTANCE = new LocalDateTimeModule_ProvidesLocalDateTimeFactory();
  }
}
