/*
 * Marker interface with no methods, implemented by SSBPAnalyticsManager.
 */
package jp.dormelix.ssbp.lite.analytics;

public interface ISSBPAnalytics {
}
