package jp.co.zenvera.android.bargain.recipedetail;

public final class R {

    public static final class string {
        public static int stringIdOne = 2131952688;
        public static int stringIdTwo = 2131952689;
        public static int stringIdThree = 2131952693;
        public static int stringIdFour = 2131952694;
        public static int stringIdFive = 2131952706;
        public static int stringIdSix = 2131952710;
        public static int stringIdSeven = 2131952711;
        public static int stringIdEight = 2131952712;
    }
}
