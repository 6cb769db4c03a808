/*
 * Declares the FragmentComponent entry point that Hilt_LeafletImageFragment casts its component to
 * in order to inject a LeafletImageFragment's members.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LeafletImageFragment.class)
public interface LeafletImageFragment_GeneratedInjector
{
  void injectLeafletImageFragment( LeafletImageFragment leafletImageFragment);
}
