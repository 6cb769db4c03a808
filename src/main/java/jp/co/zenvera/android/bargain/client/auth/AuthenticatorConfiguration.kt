package jp.co.zenvera.android.bargain.client.auth

import jp.co.zenvera.android.garage.Config

/**
 * 認証ホストへの接続設定と、発行を求めるスコープ
 */
class AuthenticatorConfiguration(
    val config: Config,
    val scope: Scope,
)
