package jp.co.zenvera.android.bargain.data.source.coachmark

/**
 * コーチマークの表示状態管理
 *
 * クライアント側で完結するデータ(API通信を伴わない)
 */
interface CoachMarkStateDataSource
