package jp.co.zenvera.android.bargain.couponlist.viewstate.common
