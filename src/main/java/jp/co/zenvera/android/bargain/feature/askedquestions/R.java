package jp.co.zenvera.android.bargain.feature.askedquestions;

public final class R {
  public static final class string {
    public static int askedQuestionsTitle = 2131951734;
  }
}
