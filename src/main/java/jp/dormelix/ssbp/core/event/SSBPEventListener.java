/*
 * Receives the SSBPEvent that a manager call reports when it finishes.
 */
package jp.dormelix.ssbp.core.event;

public interface SSBPEventListener {
    void result(SSBPEvent event);
}
