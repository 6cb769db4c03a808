package jp.co.zenvera.android.bargain.recipelist;

public final class R {
   public static final class string {
      public static int recipeListString = 2131952716;
   }
}
