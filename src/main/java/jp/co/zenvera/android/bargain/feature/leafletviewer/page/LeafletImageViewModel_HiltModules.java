package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = LeafletImageViewModel.class)
public final class LeafletImageViewModel_HiltModules
{
  
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule
  {
  }
  
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule
  {
    /**
     * Always returns true; nothing here turns the key off.
     */
    public static boolean keyEnabled()
    {
      return true;
    }
  }
}
