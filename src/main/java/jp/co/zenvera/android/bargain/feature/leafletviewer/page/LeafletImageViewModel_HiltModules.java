package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class LeafletImageViewModel_HiltModules
{
  
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule
  {
  }
  
  @InstallIn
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
