package jp.co.zenvera.android.bargain.feature.imageviewer;

public final class R {
}
