package com.britevan.livecommon.socket;

import com.wengying666.imsocket.SocketClient;

/**
 * A part of the room that listens to the room's socket: the room's socket layer calls init with
 * the cmd whose messages the part registers for (SocketManager.register) and its client.
 */
public interface LiveInitializer {

    void init(String cmd, SocketClient client);
}
