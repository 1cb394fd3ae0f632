/*
 * Callback that returns a non-null value and takes no arguments.
 */
package kr.co.teldara.declarativerecyclerview.function;

import android.support.annotation.NonNull;

public interface DRVSupplier<T> {
    //Gets a result.
    @NonNull
    T get();
}
