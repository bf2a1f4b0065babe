/*
 * Checks the shared RouteManager bus. Every listener under one key hears a post in the order it
 * registered, here through the one-argument onEvent. Unregistering a key drops all of that key's
 * listeners while other keys keep theirs.
 */
package frame.lib.common.bus;

import static org.junit.Assert.assertEquals;

import frame.lib.common.listener.EventListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RouteManagerTest {

    @Test
    public void listenersOfOneKeyAccumulateHearPostsInOrderAndGoTogether() {
        final List<String> heard = new ArrayList<>();
        RouteManager bus = RouteManager.getInstance();
        bus.register("BUS_TEST", recorder("first", heard));
        bus.register("BUS_TEST", recorder("second", heard));
        bus.register("BUS_TEST_OTHER", recorder("other", heard));

        bus.post("BUS_TEST", 1);
        assertEquals(List.of("first 1", "second 1"), heard);

        bus.unregister("BUS_TEST");
        bus.post("BUS_TEST", 2);
        bus.post("BUS_TEST_OTHER", 3);
        assertEquals(List.of("first 1", "second 1", "other 3"), heard);
        // The remaining key is removed so that the singleton bus carries no listener into other
        // tests.
        bus.unregister("BUS_TEST_OTHER");
    }

    private static EventListener recorder(final String name, final List<String> heard) {
        return new EventListener() {
            @Override
            public void onEvent(Object value) {
                heard.add(name + " " + value);
            }

            @Override
            public void onEvent(String key, Object value) {
                heard.add(name + " keyed");
            }
        };
    }
}
