package frame.app.core.socket;

import com.google.gson.JsonObject;

/**
 * What SocketManager hands each message of a cmd to.
 */
public interface SocketReceiver {

    void onReceive(JsonObject msg);
}
