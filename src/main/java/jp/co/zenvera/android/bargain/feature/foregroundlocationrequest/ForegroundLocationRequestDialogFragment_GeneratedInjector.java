/*
 * Hilt entry point installed in the fragment component; the dialog fragment base class casts its
 * component to this type and calls inject to set the fragment's fields.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForegroundLocationRequestDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForegroundLocationRequestDialogFragment_GeneratedInjector {
  void inject(
      ForegroundLocationRequestDialogFragment foregroundLocationRequestDialogFragment);
}
