/*
 * Declares a fluent API for assembling a list adapter. Each addItem call starts an ItemDefiner
 * that collects create and bind callbacks for a group of models, apply() returns to the builder,
 * and build() finishes.
 */
package kr.co.teldara.declarativerecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface DRVBuilder {
    <M> DRVBuilder.ItemDefiner<M, View> addItem(@NonNull M model, int layoutRes);

    <M> DRVBuilder.ItemDefiner<M, View> addItem(@NonNull List<M> modelList, int layoutRes);

    <M, V> DRVBuilder.ItemDefiner<M, V> addItem(@NonNull M model, int layoutRes, @NonNull Class<V> viewType);

    <M, V> DRVBuilder.ItemDefiner<M, V> addItem(@NonNull List<M> modelList, int layoutRes, @NonNull Class<V> viewType);

    <M, V> DRVBuilder.ItemDefiner<M, V> addItem(@NonNull M model, @NonNull Supplier<V> viewSupplier);

    <M, V> DRVBuilder.ItemDefiner<M, V> addItem(@NonNull List<M> modelList, @NonNull Supplier<V> viewSupplier);

    void build();

    class Constructor {
        /**
         * Gives the package a way to get an implementation; applyTo receives the finished adapter
         * when build() runs.
         */
        static DRVBuilder getNew(Context context, Consumer<DRVAdapter> applyTo) {
            return new DRVBuilderImpl(context, applyTo);
        }
    }

    /**
     * Both callbacks are optional, but the item is registered only once apply() is called.
     */
    interface ItemDefiner<M, V> {
        ItemDefiner<M, V> onCreate(@NonNull Consumer<V> onCreateFunc);

        ItemDefiner<M, V> onBind(@NonNull BiConsumer<M, V> onBindFunc);

        DRVBuilder apply();
    }
}
