/*
 * A one-method contract; an implementation reports failure by throwing IOException.
 */
package com.ironsource.sdk.utils.a;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the stream behind a URL.
 */
public interface a_2 {
    InputStream a(String url) throws IOException;
}
