/*
 * Builds a three-part list: a header row from a layout, three fruit rows typed as TextView, and a
 * footer view from a supplier. Each part binds its own model as the view's text, and the rows show
 * in the order they were applied.
 */
package kr.co.teldara.declarativerecyclerview.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Arrays;

import kr.co.teldara.declarativerecyclerview.DeclarativeRecyclerView;
import kr.co.teldara.declarativerecyclerview.R;

public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.example);
        DeclarativeRecyclerView list = findViewById(R.id.list);
        // The list must come from the content layout set just above, or findViewById has nothing
        // to find.
        list.getBuilder()
                .addItem("Fruits", R.layout.row)
                .onBind((title, view) -> ((TextView) view).setText(title))
                .apply()
                .addItem(Arrays.asList("Apple", "Banana", "Cherry"), R.layout.row, TextView.class)
                .onBind((fruit, view) -> view.setText(fruit))
                .apply()
                .addItem("Footer", () -> new TextView(this))
                .onBind((text, view) -> view.setText(text))
                .apply()
                .build();
    }
}
