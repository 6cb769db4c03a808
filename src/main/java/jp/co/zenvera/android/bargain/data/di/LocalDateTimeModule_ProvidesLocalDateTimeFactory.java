package jp.co.zenvera.android.bargain.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    return provideLocalDateTime();
  }

  // Asks the module again on every call, so each injection gets the value produced at that moment.
  // Unlike the other module factories here, the result skips Preconditions.
  public static LocalDateTime provideLocalDateTime() {
    return LocalDateTimeModule.INSTANCE.provideLocalDateTime();
  }

  private static final class InstanceHolder {
    private static final LocalDateTimeModule_ProvidesLocalDateTimeFactory INSTANCE = new LocalDateTimeModule_ProvidesLocalDateTimeFactory();
  }
}
