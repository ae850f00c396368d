/*
 * Opens a raw input stream for a URL string through java.net.URL, exposed as the singleton a that
 * c_2 uses as its default stream opener.
 */
package com.ironsource.sdk.utils.a;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

final class b_2 implements a_2 {
    public static final b_2 a = new b_2();

    private b_2() { }

    @Override
    public final InputStream a(String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        InputStream stream = new URL(url).openStream();
        Intrinsics.checkNotNullExpressionValue(stream, "URL(url).openStream()");
        return stream;
    }
}
