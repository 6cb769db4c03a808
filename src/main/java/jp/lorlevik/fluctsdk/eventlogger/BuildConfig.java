package jp.lorlevik.fluctsdk.eventlogger;

public final class BuildConfig {
  public BuildConfig() {
  }
}
