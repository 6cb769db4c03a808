package jp.co.zenvera.android.bargain.data.source.lam;

public final class BuildConfig {
  public BuildConfig() {
  }
}
