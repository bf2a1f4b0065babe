package frame.app.core.socket;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The room's socket messages by cmd: receivers register under a cmd, and each message of that cmd
 * that the room's socket layer hands in reaches them, in the order they registered.
 */
public class SocketManager {

    private static final Map<String, List<SocketReceiver>> RECEIVERS = new HashMap<>();

    public static synchronized void register(String cmd, SocketReceiver receiver) {
        List<SocketReceiver> list = RECEIVERS.get(cmd);
        if (list == null) {
            list = new ArrayList<>();
            RECEIVERS.put(cmd, list);
        }
        list.add(receiver);
    }

    /**
     * The entry of the room's socket layer, on the main thread: json is one message (a JSON
     * object) of cmd.
     */
    public static void dispatch(String cmd, String json) {
        JsonObject msg = JsonParser.parseString(json).getAsJsonObject();
        List<SocketReceiver> list;
        synchronized (SocketManager.class) {
            // A copy, so that a receiver may register while the message runs.
            list = RECEIVERS.containsKey(cmd) ? new ArrayList<>(RECEIVERS.get(cmd)) : new ArrayList<SocketReceiver>();
        }
        for (SocketReceiver receiver : list) {
            receiver.onReceive(msg);
        }
    }
}
