package jp.co.zenvera.android.bargain.core.android.util.extension
