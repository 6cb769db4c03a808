package jp.co.zenvera.android.bargain.ui.resource
