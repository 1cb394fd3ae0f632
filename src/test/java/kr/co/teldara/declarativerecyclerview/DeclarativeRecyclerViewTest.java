/*
 * Runs the list under Robolectric. It forces a fixed 480 by 800 measure and layout, then reads
 * back the text of each row on screen. The checks cover the example screen's order, empty and
 * unbound groups, how many views onCreate saw, and vertical versus XML-set horizontal layout.
 */
package kr.co.teldara.declarativerecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kr.co.teldara.declarativerecyclerview.example.ExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeclarativeRecyclerViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // 화면에 보이는 row 들의 글자
    private static List<String> rowsOnScreen(DeclarativeRecyclerView list) {
        // Rows only become children after a measure and layout pass, so this is needed before
        // reading them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row is assumed to be a TextView.
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    // 헤더(layout), Class<V> 로 타입이 정해진 list, Supplier 로 만든 row
    @Test
    public void exampleShowsItsRowsInOrder() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        List<String> rows = rowsOnScreen(activity.findViewById(R.id.list));
        System.out.println("Example rows: " + rows);
        // Rows must come out in the same order their groups were applied.
        assertEquals(Arrays.asList("Fruits", "Apple", "Banana", "Cherry", "Footer"), rows);
    }

    // 빈 list 는 row 가 없고, 각 position 은 apply() 순서대로 자기 model 을 bind 함
    @Test
    public void groupsFromLayoutResourceBindTheirOwnModels() {
        DeclarativeRecyclerView list = new DeclarativeRecyclerView(context);
        List<View> created = new ArrayList<>();
        list.getBuilder()
                .addItem("Head", R.layout.row)
                .onCreate(created::add)
                .onBind((model, view) -> ((TextView) view).setText(model))
                .apply()
                .addItem(Collections.<String>emptyList(), R.layout.row)
                .onBind((model, view) -> ((TextView) view).setText("empty"))
                .apply()
                .addItem(Arrays.asList("a", "b"), R.layout.row)
                .onCreate(created::add)
                .onBind((model, view) -> ((TextView) view).setText(model))
                .apply()
                .addItem("plain", R.layout.row)
                .apply()
                .build();

        // The empty group adds no row, so its "empty" bind never runs. The group with no onBind
        // keeps an empty text.
        assertEquals(Arrays.asList("Head", "a", "b", ""), rowsOnScreen(list));
        // Model sizes 1, 0, 2 and 1 add up to 4.
        assertEquals(4, list.getAdapter().getItemCount());
        // Head creates one view and "a" and "b" create one each. The empty group and "plain" have
        // no onCreate.
        assertEquals(3, created.size());
    }

    @Test
    public void layoutIsVerticalByDefaultAndHorizontalFromXml() {
        DeclarativeRecyclerView vertical = new DeclarativeRecyclerView(context);
        DeclarativeRecyclerView horizontal = (DeclarativeRecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.horizontal, null);
        for (DeclarativeRecyclerView list : Arrays.asList(vertical, horizontal)) {
            list.getBuilder()
                    .addItem(Arrays.asList("a", "b"), R.layout.row, TextView.class)
                    .onBind((model, view) -> view.setText(model))
                    .apply()
                    .build();
            // Called only to lay out the children; the returned text is not needed here.
            rowsOnScreen(list);
        }

        // In vertical layout the second row starts below the first; in horizontal layout it starts
        // to the right.
        assertTrue(vertical.getChildAt(1).getTop() >= vertical.getChildAt(0).getBottom());
        assertTrue(horizontal.getChildAt(1).getLeft() >= horizontal.getChildAt(0).getRight());
    }
}
