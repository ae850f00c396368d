/*
 * Sessions are named by string ids. openSession starts one with its start time in seconds, and
 * hasNativeSession and getSessionFiles later look it up by the same sessionId.
 */
package crash.nativebridge;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/**
 * The native crash reporting component: its session files and native sessions.
 */
public interface NativeCrashComponent {

    @NonNull
    SessionFiles getSessionFiles(@NonNull String sessionId);

    boolean isNativeAvailable();

    void openSession(@NonNull String sessionId, @NonNull String stableSessionId, long startedAtSeconds, @NonNull StaticSessionData sessionInfo);

    boolean hasNativeSession(@NonNull String sessionId);
}
