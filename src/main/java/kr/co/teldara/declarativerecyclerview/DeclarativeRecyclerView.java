/*
 * A RecyclerView that sets its own layout manager in both constructors and hands out builders
 * whose finished adapter is put on this view.
 */
package kr.co.teldara.declarativerecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DeclarativeRecyclerView extends RecyclerView {

    public DeclarativeRecyclerView(Context context) {
        super(context);
        setLayoutManager(new DRVLayoutManager(context));
    }

    public DeclarativeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing attrs lets XML attributes reach the layout manager, as the horizontal test
        // layout shows.
        setLayoutManager(new DRVLayoutManager(context, attrs, 0, 0));
    }

    public DRVBuilder getBuilder() {
        // Each call gives a fresh builder that receives this view's setAdapter as its callback.
        return DRVBuilder.Constructor.getNew(getContext(), this::setAdapter);
    }
}
