package jp.co.zenvera.android.bargain.core.android.common.extension
