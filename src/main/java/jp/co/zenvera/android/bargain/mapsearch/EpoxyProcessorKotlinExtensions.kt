package jp.co.zenvera.android.bargain.mapsearch
