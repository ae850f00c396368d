/*
 * Loads a Drawable either from an https URL, through the stream opener in field a, or from a local
 * file path. It hands back either the Drawable or a failure object instead of throwing. Both
 * public constructors end up with b_2.a as the opener.
 */
package com.ironsource.sdk.utils.a;

import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

// kotlin.Result's constructor is the identity on its boxed value (a value, or a
// ResultKt.createFailure object), so the methods below return that value as it is.
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class c_2 implements d_2 {
    private final a_2 a;

    public c_2() {
        this(null, 1);
    }

    private c_2(a_2 connectionFactory) {
        Intrinsics.checkNotNullParameter(connectionFactory, "connectionFactory");
        this.a = connectionFactory;
    }

    // Default-argument constructor: the given factory is ignored and the URL-based one is used.
    public c_2(a_2 connectionFactory, int defaultsMask) {
        this(b_2.a);
    }

    private final Object b(String url) throws IOException {
        Drawable drawable;
        InputStream inputStream = this.a.a(url);
        try {
            // The name passed is the last path segment, such as img.png for a URL ending in
            // /img.png.
            drawable = Drawable.createFromStream(inputStream, new File(url).getName());
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(inputStream, throwable);
            }
        }
        // This line is reached only on success; the catch path closes the stream itself before
        // rethrowing, so the stream is closed exactly once either way.
        CloseableKt.closeFinally(inputStream, null);
        if (drawable == null) {
            return ResultKt.createFailure(new Exception("failed to create a drawable"));
        }
        return drawable;
    }

    @Override
    public final Object a(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            // Only https goes to the network; any other string, http included, is treated as a
            // file path.
            if (URLUtil.isHttpsUrl(url)) {
                return b(url);
            }
            File file = new File(url);
            if (!file.exists()) {
                return ResultKt.createFailure(new Exception("file does not exists"));
            }
            Drawable drawable = Drawable.createFromPath(file.getPath());
            if (drawable == null) {
                return ResultKt.createFailure(new Exception("failed to create a drawable"));
            }
            return drawable;
        } catch (Exception exception) {
            return ResultKt.createFailure(exception);
        }
    }
}
