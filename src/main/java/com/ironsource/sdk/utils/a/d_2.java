/*
 * Returns Object, so callers cast and unwrap the Result themselves.
 */
package com.ironsource.sdk.utils.a;

/**
 * Loads an image; the answer is a kotlin.Result value: the Drawable, or a failure.
 */
public interface d_2 {
    Object a(String url);
}
