/*
 * Produces a non-null T from make, whose declared reflective exceptions callers must handle or
 * pass on.
 */
package jp.co.zenvera.subscaleview.decoder;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

public interface DecoderFactory<T> {
    @NonNull
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
