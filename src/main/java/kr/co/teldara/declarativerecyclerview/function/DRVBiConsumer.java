package kr.co.teldara.declarativerecyclerview.function;

import android.support.annotation.NonNull;

/**
 * Two-argument callback; neither argument may be null, per the NonNull annotations.
 */
public interface DRVBiConsumer<T,U> {
    /**
     * Performs this operation on the given arguments.
     */
    void accept(@NonNull T param1,@NonNull U param2);
}
