/*
 * Implements the builder by wrapping each model or model list in a DRVItem, handing it back
 * through an ItemDefinerImpl for callback setup, and adding it to one adapter created up front.
 * The inner class's apply() is what registers the item, so an item whose chain never calls apply()
 * is dropped. build() passes that same adapter to the applier supplied at construction.
 */
package kr.co.teldara.declarativerecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

class DRVBuilderImpl implements DRVBuilder {
    @NonNull private final Context context;
    @NonNull private final Consumer<DRVAdapter> applier;
    /**
     * Created once per builder, and every apply() adds into this instance.
     */
    @NonNull private final DRVAdapter adapter;

    DRVBuilderImpl(@NonNull Context context, @NonNull Consumer<DRVAdapter> applier) {
        this.context = context;
        this.applier = applier;
        this.adapter = new DRVAdapter();
    }

    @Override
    public <M> ItemDefiner<M, View> addItem(@NonNull M model, int layoutRes) {
        // A single model is wrapped in a fresh one-element list, so the item's model count is one.
        List<M> modelList = new ArrayList<>();
        modelList.add(model);
        return new ItemDefinerImpl<>(new DRVItem<M, View>(modelList, layoutRes));
    }

    @Override
    public <M> ItemDefiner<M, View> addItem(@NonNull List<M> modelList, int layoutRes) {
        // The caller's list is stored as given, not copied, so later changes to that list change
        // the item's model count.
        return new ItemDefinerImpl<>(new DRVItem<M, View>(modelList, layoutRes));
    }

    @Override
    public <M, V> DRVBuilder.ItemDefiner<M, V> addItem(@NonNull M model, int layoutRes, @NonNull Class<V> viewType) {
        List<M> modelList = new ArrayList<>();
        modelList.add(model);
        return new ItemDefinerImpl<>(new DRVItem<M, V>(modelList, layoutRes));
    }

    @Override
    public <M, V> DRVBuilder.ItemDefiner<M, V> addItem(@NonNull List<M> modelList, int layoutRes, @NonNull Class<V> viewType) {
        return new ItemDefinerImpl<>(new DRVItem<M, V>(modelList, layoutRes));
    }

    @Override
    public <M, V> ItemDefiner<M, V> addItem(@NonNull M model, @NonNull Supplier<V> viewSupplier) {
        List<M> modelList = new ArrayList<>();
        modelList.add(model);
        return new ItemDefinerImpl<>(new DRVItem<>(modelList, viewSupplier));
    }

    @Override
    public <M, V> ItemDefiner<M, V> addItem(@NonNull List<M> modelList, @NonNull Supplier<V> viewSupplier) {
        return new ItemDefinerImpl<>(new DRVItem<>(modelList, viewSupplier));
    }

    @Override
    public void build() {
        // Hands over the adapter with whatever items were applied before this call.
        applier.accept(adapter);
    }

    /**
     * Non-static so that apply() can reach the enclosing builder's adapter and return the builder
     * itself.
     */
    private class ItemDefinerImpl<M, V> implements DRVBuilder.ItemDefiner<M, V> {
        @NonNull private final DRVItem<M, V> item;

        @Override
        public DRVBuilder.ItemDefiner<M, V> onCreate(@NonNull Consumer<V> onCreateFunc) {
            // Calling onCreate again replaces the earlier callback rather than adding a second
            // one.
            this.item.setOnCreateFunc(onCreateFunc);
            return this;
        }

        @Override
        public DRVBuilder.ItemDefiner<M, V> onBind(@NonNull BiConsumer<M, V> onBindFunc) {
            this.item.setOnBindFunc(onBindFunc);
            return this;
        }

        @Override
        public DRVBuilder apply() {
            adapter.addItem(this.item);
            return DRVBuilderImpl.this;
        }

        private ItemDefinerImpl(@NonNull DRVItem<M, V> item) {
            this.item = item;
        }
    }
}
