/*
 * Stand-in for the IM SDK's socket client: the type that LiveInitializer.init receives. The code
 * calls none of its members, so it has none.
 */
package com.wengying666.imsocket;

public class SocketClient {
}
