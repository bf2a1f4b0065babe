/*
 * Stand-in for the RTC SDK behind LiveRtcManager and LiveCloudManager: no audio engine runs here.
 * It keeps what it is told (the relays to other rooms, the local mute, the effects' files) so
 * that the room's calls can be seen.
 */
package rtcsdk;

import java.util.HashMap;
import java.util.Map;

public class RtcEngine {

    private static final RtcEngine INSTANCE = new RtcEngine();

    /** Other room id to the pair of tokens the relay was started with. */
    public final Map<Long, String[]> relays = new HashMap<>();
    public boolean localAudioMuted;
    /** Effect id to the effect file's path. */
    public final Map<Integer, String> effects = new HashMap<>();

    public static RtcEngine get() {
        return INSTANCE;
    }

    public void startRelay(String srcToken, long destRoomId, String destToken) {
        relays.put(destRoomId, new String[] {srcToken, destToken});
    }

    public void stopRelay(long destRoomId) {
        relays.remove(destRoomId);
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void setEffect(int effectId, String path) {
        effects.put(effectId, path);
    }
}
