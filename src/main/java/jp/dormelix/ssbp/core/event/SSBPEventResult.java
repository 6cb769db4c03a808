package jp.dormelix.ssbp.core.event;

/**
 * Result of a manager call; null reports a failed request.
 */
public interface SSBPEventResult<T> {
    void onResult(T result);
}
