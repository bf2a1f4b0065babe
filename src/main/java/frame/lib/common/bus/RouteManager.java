package frame.lib.common.bus;

import frame.lib.common.listener.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: listeners register under a key and each post of that key reaches them, in
 * the order they registered, on the posting thread.
 */
public class RouteManager {

    private static final RouteManager INSTANCE = new RouteManager();

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static RouteManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    public synchronized void unregister(String key) {
        listeners.remove(key);
    }

    public void post(String key, Object value) {
        List<EventListener> list;
        synchronized (this) {
            // A copy, so that a listener may register or unregister while the post runs.
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<EventListener>();
        }
        for (EventListener listener : list) {
            listener.onEvent(value);
        }
    }
}
