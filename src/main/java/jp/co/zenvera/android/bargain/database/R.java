package jp.co.zenvera.android.bargain.database;

public final class R {}
