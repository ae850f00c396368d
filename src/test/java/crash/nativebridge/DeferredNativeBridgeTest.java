/*
 * Checks that DeferredNativeBridge can be called before its NativeCrashComponent exists. A
 * hand-driven Deferred holds the component back, the bridge is called, and only then is the
 * component delivered. Until delivery the bridge reports no native support and a session file set
 * without a native directory. After delivery the earlier openSession call must reach the
 * component, and the component answers the bridge's queries.
 */
package crash.nativebridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredNativeBridgeTest {

    /** A Deferred whose value arrives when the test delivers it. */
    private static final class LateDeferred<T> implements Deferred<T> {
        /**
         * Handlers registered before delivery wait here; a null value means nothing has been
         * delivered yet.
         */
        private final List<DeferredHandler<T>> handlers = new ArrayList<>();
        private T value;

        @Override
        public void whenAvailable(DeferredHandler<T> handler) {
            if (value != null) {
                // Once a value has been delivered, a new handler runs at once with the stored
                // value.
                handler.handle(() -> value);
            } else {
                handlers.add(handler);
            }
        }

        void deliver(T delivered) {
            value = delivered;
            for (DeferredHandler<T> handler : handlers) {
                handler.handle(() -> value);
            }
        }
    }

    private static final class RecordingComponent implements NativeCrashComponent {
        final List<String> opened = new ArrayList<>();

        @Override
        public SessionFiles getSessionFiles(String sessionId) {
            return null;
        }

        @Override
        public boolean isNativeAvailable() {
            return true;
        }

        @Override
        public void openSession(String sessionId, String stableSessionId, long startedAtSeconds, StaticSessionData sessionInfo) {
            // Records each call as id/stable id/start time so the test can compare all forwarded
            // arguments in one string.
            opened.add(sessionId + "/" + stableSessionId + "/" + startedAtSeconds);
        }

        @Override
        public boolean hasNativeSession(String sessionId) {
            return true;
        }
    }

    @Test
    public void openSessionWaitsForTheComponent() {
        LateDeferred<NativeCrashComponent> deferred = new LateDeferred<>();
        DeferredNativeBridge bridge = new DeferredNativeBridge(deferred);
        bridge.openSession("s1", "stable", 42L, null);

        assertFalse(bridge.isNativeAvailable());
        // Before delivery the bridge still returns a session file object, only with no native
        // directory.
        assertNull(bridge.getSessionFiles("s1").getNativeDir());

        RecordingComponent component = new RecordingComponent();
        deferred.deliver(component);

        // Exactly one entry means the early call was passed on once, with its arguments unchanged.
        assertEquals(List.of("s1/stable/42"), component.opened);
        assertTrue(bridge.isNativeAvailable());
        assertTrue(bridge.hasNativeSession("s1"));
    }
}
