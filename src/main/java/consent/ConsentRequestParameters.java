package consent;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/** Parameters for a consent request. */
public class ConsentRequestParameters {

    @Nullable private final ConsentDebugSettings debugSettings;
    @Nullable private final String identifier;

    private final boolean tagForUnderAge;

    /** Builder for {@link ConsentRequestParameters}. */
    public static final class Builder {
        @Nullable private ConsentDebugSettings debugSettings;

        @Nullable private String identifier;
        /**
         * Defaults to false when setTagForUnderAge is never called.
         */
        private boolean tagForUnderAge;

        /** Returns an instance of the parameters object based on parameters in this Builder. */
        @RecentlyNonNull
        public ConsentRequestParameters build() {
            // Each call copies the current values, so one builder can produce several independent
            // instances.
            return new ConsentRequestParameters(this);
        }

        /** Sets the Debug settings to enable. */
        @RecentlyNonNull
        public Builder setDebugSettings(@Nullable ConsentDebugSettings debugSettings) {
            // Passing null leaves the request without debug settings, and getDebugSettings then
            // returns null.
            this.debugSettings = debugSettings;
            return this;
        }

        /**
         * Tag for indicating that the user is under the age of consent.
         *
         * @param tagForUnderAge true if the user is under the age of consent
         */
        @RecentlyNonNull
        public Builder setTagForUnderAge(boolean tagForUnderAge) {
            this.tagForUnderAge = tagForUnderAge;
            return this;
        }

    }

    /**
     * Values are copied once, and later changes to the builder do not reach this instance.
     */
    private ConsentRequestParameters(Builder builder) {
        tagForUnderAge = builder.tagForUnderAge;
        identifier = builder.identifier;
        debugSettings = builder.debugSettings;
    }

    /** Returns the debug settings. */
    @RecentlyNullable
    public ConsentDebugSettings getDebugSettings() {
        return debugSettings;
    }

    /**
     * Whether tag for under age is set to true. See {@link Builder#setTagForUnderAge} for more
     * information.
     */
    public boolean isTagForUnderAge() {
        return tagForUnderAge;
    }

    /** Returns the identifier, or {@code null} if none is set. */
    @RecentlyNullable
    public final String getIdentifier() {
        return identifier;
    }

}
