package frame.lib.common.listener;

/**
 * A listener of the event bus.
 */
public interface EventListener {

    void onEvent(Object value);

    void onEvent(String key, Object value);
}
