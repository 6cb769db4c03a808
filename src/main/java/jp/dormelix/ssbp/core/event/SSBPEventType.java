/*
 * The two kinds an SSBPEvent can carry, read through getType().
 */
package jp.dormelix.ssbp.core.event;

public enum SSBPEventType {
    RESULT,
    ERROR
}
