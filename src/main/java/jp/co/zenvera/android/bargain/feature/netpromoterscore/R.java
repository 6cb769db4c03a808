package jp.co.zenvera.android.bargain.feature.netpromoterscore;

public final class R {
  public static final class string {
    public static int netPromoterScoreStringId1 = 2131952574;

    public static int netPromoterScoreStringId2 = 2131952575;

    public static int netPromoterScoreStringId3 = 2131952576;

    public static int netPromoterScoreStringId4 = 2131952577;

    public static int netPromoterScoreStringId5 = 2131952578;

    public static int netPromoterScoreStringId6 = 2131952579;

    public static int netPromoterScoreStringId7 = 2131952580;

    public static int netPromoterScoreStringId8 = 2131952581;

    public static int netPromoterScoreStringId9 = 2131952582;

    public static int netPromoterScoreStringId10 = 2131952583;
  }
}
