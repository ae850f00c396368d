/*
 * Only getters; creating or deleting these directories is left to implementations.
 */
package crash.nativebridge;

import java.io.File;

/**
 * The directories a native session writes to.
 */
public interface SessionFiles {

    File getNativeDir();

    File getSessionsDir();

    File getMetadataDir();

    File getLogDir();

    File getMinidumpsDir();

    File getRootDir();
}
