package jp.co.zenvera.android.reciperecommended;

public final class R {

    public static final class string {

        public static int recipeRecommendedString1 = 2131952717;
        public static int recipeRecommendedString2 = 2131952718;
        public static int recipeRecommendedString3 = 2131952720;
        public static int recipeRecommendedString4 = 2131952721;
        public static int recipeRecommendedString5 = 2131952722;
        public static int recipeRecommendedString6 = 2131952723;
    }
}
