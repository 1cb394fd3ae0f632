/*
 * Turns a list of item groups into one flat run of adapter positions. Each group takes a block of
 * positions starting where the previous block ended, and each group's index in the list is also
 * its view type. Create and bind are handed to the group that owns the view type.
 */
package kr.co.teldara.declarativerecyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class DRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Groups in the order they were added; a group's index here is its view type.
     */
    private final List<DRVItem> items = new ArrayList<>();
    /**
     * Running total of model sizes, which is also the start position the next added group gets.
     */
    private int itemCount = 0;

    void addItem(@NonNull DRVItem item) {
        // The group's start is the total so far; with sizes 1, 0, 2, 1 the starts are 0, 1, 1, 3.
        this.items.add(item.setPos(this.itemCount));
        this.itemCount += item.getModelSize();
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    // viewType 은 position 을 가진 item 의 index
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Scans for the first group whose block ends after position, so a size-0 group is always
        // passed over. With starts 0, 1, 1, 3 and sizes 1, 0, 2, 1, position 2 skips groups 0 and
        // 1 and returns 2. RecyclerView only asks for positions below getItemCount, so the scan
        // ends inside the list.
        while (position >= this.items.get(type).getPos() + this.items.get(type).getModelSize()) {
            type++;
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = (View) this.items.get(viewType).createViewAndCallCreateFunc(parent);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's view type picks the group, which receives the adapter position.
        this.items.get(holder.getItemViewType()).callBindFunc(holder.itemView, position);
    }
}
