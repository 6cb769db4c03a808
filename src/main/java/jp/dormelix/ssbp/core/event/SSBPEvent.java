package jp.dormelix.ssbp.core.event;

import java.util.EventObject;

/**
 * The outcome of a manager call: RESULT with the parsed payload, or ERROR with a message (or
 * null).
 */
public class SSBPEvent extends EventObject {

    private final SSBPEventType type;
    private final Object object;

    public SSBPEvent(Object source, SSBPEventType type, Object object) {
        super(source);
        this.type = type;
        this.object = object;
    }

    public SSBPEventType getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
