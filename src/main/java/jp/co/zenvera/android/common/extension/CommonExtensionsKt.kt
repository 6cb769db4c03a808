package jp.co.zenvera.android.common.extension
