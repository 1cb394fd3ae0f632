/*
 * Callback that takes one non-null value and returns nothing.
 */
package kr.co.teldara.declarativerecyclerview.function;

import android.support.annotation.NonNull;

public interface DRVConsumer<T> {
    void accept(@NonNull T param);
}
