/*
 * Checks that LoadMoreAdapter shows its items and, for a non-empty list, one extra footer row
 * whose progress view and text follow the load state. The test class is itself the LoadState.
 * Flipping its two fields changes what the adapter reports on its next call, with no notify in
 * between.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest implements LoadState {

    private boolean loadingMore;
    private boolean allLoaded;
    /**
     * Parent for getView; the item views take their context from it.
     */
    private final ListView list = new ListView(RuntimeEnvironment.getApplication());

    @Override
    public boolean isLoadingMore() {
        return loadingMore;
    }

    @Override
    public boolean isAllLoaded() {
        return allLoaded;
    }

    private LoadMoreAdapter<String> adapter(List<String> items) {
        // An anonymous subclass supplies each item row as a plain TextView holding its string.
        return new LoadMoreAdapter<String>(RuntimeEnvironment.getApplication(), items, this) {
            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                TextView view = new TextView(parent.getContext());
                view.setText((String) getItem(position));
                return view;
            }
        };
    }

    private void assertFooter(View footer, int progress, String text) {
        assertEquals(progress, footer.findViewById(android.R.id.progress).getVisibility());
        assertEquals(text, ((TextView) footer.findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void itemsThenAFooterThatFollowsTheLoadState() {
        LoadMoreAdapter<String> adapter = adapter(Arrays.asList("a", "b"));
        assertEquals(2, adapter.getCount());

        loadingMore = true;
        // The footer appears once loading starts, so 2 items plus 1 footer give 3.
        assertEquals(3, adapter.getCount());
        assertEquals("b", ((TextView) adapter.getView(1, null, list)).getText().toString());
        View footer = adapter.getView(2, null, list);
        assertFooter(footer, View.VISIBLE, "正在加载更多");

        loadingMore = false;
        allLoaded = true;
        assertEquals(3, adapter.getCount());
        // The earlier footer is passed back as convertView. Once everything is loaded, the row
        // stays, but its progress view is GONE and its text is empty.
        assertFooter(adapter.getView(2, footer, list), View.GONE, "");
    }

    @Test
    public void anEmptyListHasNoRows() {
        loadingMore = true;
        // An empty list yields no rows at all, footer included, even while loading.
        assertEquals(0, adapter(new ArrayList<>()).getCount());
    }
}
