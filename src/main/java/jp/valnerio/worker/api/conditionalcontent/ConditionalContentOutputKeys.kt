/*
 * Names the output-data key under which a failed run reports its reason.
 */
package jp.valnerio.worker.api.conditionalcontent

internal enum class ConditionalContentOutputKeys(val key: String) {
	/** 失敗時の理由 */
	FAILURE_REASON("key.failure_reason")
}
