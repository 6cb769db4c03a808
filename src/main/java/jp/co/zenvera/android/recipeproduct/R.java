package jp.co.zenvera.android.recipeproduct;

public final class R {
}
