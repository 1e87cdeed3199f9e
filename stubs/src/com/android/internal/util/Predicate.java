/*
 * Host stand-in for the platform interface com.android.internal.util.Predicate, which Fresco 0.12
 * calls and which Android 8+ (and so Robolectric's android-all 15) no longer ships.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
