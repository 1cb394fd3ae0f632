/*
 * Package-private LinearLayoutManager subclass that adds no behaviour of its own; each constructor
 * passes its arguments unchanged to the matching superclass constructor.
 */
package kr.co.teldara.declarativerecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

class DRVLayoutManager extends LinearLayoutManager {

    public DRVLayoutManager(Context context) {
        super(context);
    }

    public DRVLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context,orientation,reverseLayout);
    }

    /**
     * The superclass reads orientation and reverse settings from these XML attributes.
     */
    public DRVLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context,attrs,defStyleAttr,defStyleRes);
    }

}
