package javax.wireless.messaging;

/** Stand-in for JSR-120 (WMA), not served by any registry: the members the mod calls. */
public interface TextMessage extends Message {
    void setPayloadText(String text);
}
