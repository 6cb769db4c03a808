/*
 * Creates CoachMarksStateRepositoryImpl from a CoachMarkStateDataSource provider. The factory
 * comes only from create. get fetches a data source from the provider and calls newInstance with
 * it.
 */
package jp.co.zenvera.android.bargain.data.repository.coachmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.coachmark.CoachMarkStateDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachMarksStateRepositoryImpl_Factory implements Factory<CoachMarksStateRepositoryImpl> {
  /**
   * Stored unresolved, so obtaining the data source is put off until get runs.
   */
  private final Provider<CoachMarkStateDataSource> sourceProvider;

  private CoachMarksStateRepositoryImpl_Factory(Provider<CoachMarkStateDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static CoachMarksStateRepositoryImpl newInstance(CoachMarkStateDataSource source) {
    return new CoachMarksStateRepositoryImpl(source);
  }

  @Override
  public CoachMarksStateRepositoryImpl get() {
    // A new repository is constructed on each call; nothing is cached between calls.
    return newInstance(sourceProvider.get());
  }

  public static CoachMarksStateRepositoryImpl_Factory create(
      Provider<CoachMarkStateDataSource> sourceProvider) {
    return new CoachMarksStateRepositoryImpl_Factory(sourceProvider);
  }
}
