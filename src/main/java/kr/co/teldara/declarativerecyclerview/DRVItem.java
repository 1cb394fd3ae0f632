/*
 * Holds one group of models that share a view recipe, either a layout resource to inflate or a
 * supplier of views, plus optional create and bind callbacks. posInList records where the group
 * starts in the overall list and defaults to zero. Any group not starting at zero needs setPos
 * before binding, because callBindFunc subtracts it from the overall position to pick a model.
 * compareTo orders groups by that start.
 */
package kr.co.teldara.declarativerecyclerview;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

class DRVItem<M, V> implements Comparable<DRVItem> {
    private final List<M> modelList;
    private final int layoutRes;
    private final Supplier<V> viewSupplier;

    private Consumer<V> onCreateFunc = null;
    private BiConsumer<M, V> onBindFunc = null;

    private int posInList;

    DRVItem(@NonNull List<M> modelList, int layoutRes) {
        this.modelList = modelList;
        this.viewSupplier = null;
        this.layoutRes = layoutRes;
    }

    DRVItem(@NonNull List<M> modelList, @NonNull Supplier<V> viewSupplier) {
        this.modelList = modelList;
        this.viewSupplier = viewSupplier;
        // Zero marks that there is no layout, and the supplier branch is taken whenever
        // viewSupplier is non-null.
        this.layoutRes = 0;
    }

    void setOnCreateFunc(@NonNull Consumer<V> onCreateFunc) {
        this.onCreateFunc = onCreateFunc;
    }

    void setOnBindFunc(@NonNull BiConsumer<M, V> onBindFunc) {
        this.onBindFunc = onBindFunc;
    }

    int getModelSize() {
        return this.modelList.size();
    }

    @NonNull
    DRVItem setPos(int pos) {
        this.posInList = pos;
        return this;
    }

    int getPos() {
        return this.posInList;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    V createViewAndCallCreateFunc(@NonNull ViewGroup parent) {
        // 1. Create View
        V view;
        if (this.viewSupplier != null) {    // 1-1. View Supplier 제공된 경우
            view = this.viewSupplier.get();
        } else {    // 1-2. layoutRes 제공된 경우 알아서 inflate 함
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The cast is unchecked because V is erased, so no type check happens here.
            // attachToRoot is false, so the parent only supplies layout params.
            view = (V) inflater.inflate(this.layoutRes, parent, false);
        }

        // 2. onCreateFunc 있으면 실행
        if (this.onCreateFunc != null) {
            this.onCreateFunc.accept(view);
        }

        return view;
    }

    void callBindFunc(@NonNull V view, int position) {
        if (this.onBindFunc != null) {
            try {
                // Example: a group starting at 3 that is bound at position 5 reads model index 2.
                M model = this.modelList.get(position - this.posInList);
                this.onBindFunc.accept(model, view);
            } catch (IndexOutOfBoundsException e) {
                // An out-of-range index is only logged, which leaves the view unbound.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int compareTo(@NonNull DRVItem o) {
        // Orders groups in ascending order of their start position.
        return this.posInList - o.posInList;
    }
}
