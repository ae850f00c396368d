/*
 * Forwards crash-reporting calls to a native crash component that is supplied later through a
 * Deferred. The component is kept in an atomic reference that the constructor's whenAvailable
 * callback fills. Until it is set, the query methods return fixed defaults: an empty set of
 * session files, and false for the two boolean checks. Session opens never read the reference.
 * Each one registers its own callback on the Deferred, so an open made before the component exists
 * is run once it arrives instead of being dropped.
 */
package crash.nativebridge;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Delegates to a {@link NativeCrashComponent} that only becomes available later. Until then,
 * queries answer with empty defaults and session opens are queued on the {@link Deferred}.
 */
public final class DeferredNativeBridge implements NativeCrashComponent {

    /**
     * One shared instance serves every caller while no delegate exists; each of its directory
     * getters returns null.
     */
    private static final SessionFiles emptyFiles = new EmptySessionFiles();
    private final Deferred<NativeCrashComponent> deferredNative;
    /**
     * Stays null until onNativeReady runs. AtomicReference lets callers on other threads see the
     * delegate as soon as it is set.
     */
    private final AtomicReference<NativeCrashComponent> nativeRef = new AtomicReference<>(null);

    public DeferredNativeBridge(final Deferred<NativeCrashComponent> deferredNative) {
        this.deferredNative = deferredNative;
        // Registering here means the reference is filled once, as soon as the provider appears,
        // without waiting for any other call.
        deferredNative.whenAvailable(this::onNativeReady);
    }

    private void onNativeReady(Provider<NativeCrashComponent> provider) {
        Logger.getLogger().debug("Crashlytics native component now available.");
        nativeRef.set(provider.get());
    }

    @Override
    @NonNull
    public SessionFiles getSessionFiles(@NonNull String sessionId) {
        final NativeCrashComponent delegate = nativeRef.get();
        // Before the component arrives, getSessionFiles("abc") returns emptyFiles. Afterwards the
        // same call goes to the delegate's own result.
        return (delegate == null) ? emptyFiles : delegate.getSessionFiles(sessionId);
    }

    @Override
    public boolean isNativeAvailable() {
        final NativeCrashComponent delegate = nativeRef.get();
        return (delegate == null) ? false : delegate.isNativeAvailable();
    }

    @Override
    public void openSession(@NonNull String sessionId, @NonNull String stableSessionId, long startedAtSeconds, @NonNull StaticSessionData sessionInfo) {
        Logger.getLogger().info("Deferring native open session: " + sessionId);
        // The open is queued on the Deferred rather than sent through nativeRef. Because of this,
        // an open issued before the component exists is still delivered later, not skipped.
        deferredNative.whenAvailable(provider -> openDeferredSession(sessionId, stableSessionId, startedAtSeconds, sessionInfo, provider));
    }

    private static void openDeferredSession(String sessionId, String stableSessionId, long startedAtSeconds, StaticSessionData sessionInfo, Provider<NativeCrashComponent> provider) {
        // provider.get() is read when the callback fires, so the open reaches the component that
        // actually arrived.
        provider.get().openSession(sessionId, stableSessionId, startedAtSeconds, sessionInfo);
    }


    @Override
    public boolean hasNativeSession(@NonNull String sessionId) {
        final NativeCrashComponent delegate = nativeRef.get();
        return (delegate == null) ? false : delegate.hasNativeSession(sessionId);
    }

    /**
     * Null object used before the native component is ready. Callers receive null directories
     * instead of a null SessionFiles.
     */
    private static final class EmptySessionFiles implements SessionFiles {
        @Override
        public File getNativeDir() {
            return null;
        }

        @Override
        public File getSessionsDir() {
            return null;
        }

        @Override
        public File getMetadataDir() {
            return null;
        }

        @Override
        public File getLogDir() {
            return null;
        }

        @Override
        public File getMinidumpsDir() {
            return null;
        }

        @Override
        public File getRootDir() {
            return null;
        }
    }
}
