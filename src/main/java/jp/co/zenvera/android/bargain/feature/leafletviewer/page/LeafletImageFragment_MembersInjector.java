/*
 * Injects a ViewTimeLogger into a LeafletImageFragment's viewTimeLogger field. injectMembers pulls
 * a value from the stored provider on each call and assigns it through the static helper, which
 * can also be called directly.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.ViewTimeLogger;

@QualifierMetadata
@DaggerGenerated
public final class LeafletImageFragment_MembersInjector
    implements MembersInjector<LeafletImageFragment>
{

  private final Provider viewTimeLoggerProvider;

  private LeafletImageFragment_MembersInjector(Provider viewTimeLoggerProvider) {
    this.viewTimeLoggerProvider = viewTimeLoggerProvider;
  }

  public static void injectViewTimeLogger( LeafletImageFragment fragment,
     ViewTimeLogger viewTimeLogger)
  {
    // Writes the field directly, so it must be accessible from this package.
    fragment.viewTimeLogger = viewTimeLogger;
  }

  @Override
  public void injectMembers( LeafletImageFragment instance)
  {
    // The raw Provider's value is cast to ViewTimeLogger here, so a provider of another type fails
    // with ClassCastException.
    injectViewTimeLogger(instance, (ViewTimeLogger) viewTimeLoggerProvider.get());
  }

  public static MembersInjector<LeafletImageFragment> create(Provider viewTimeLoggerProvider) {
    return new LeafletImageFragment_MembersInjector(viewTimeLoggerProvider);
  }
}
