/*
 * Base list adapter that shows a data list plus an optional trailing footer row for paging status.
 * Subclasses draw the data rows through getItemView. getCount, getItemViewType and getView
 * together decide whether the footer exists and whether it shows a spinner or stays blank. A
 * LoadState object, read on every count and footer render, drives that footer.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.zhanjiangjiankangpingtai2015111900001.R;

import java.util.List;

/**
 * 有加载更多的Adapter
 */
public abstract class LoadMoreAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;

    private List<T> items;
    private LoadState loadState;

    public LoadMoreAdapter(Context context, List<T> items, LoadState loadState) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.loadState = loadState;
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        // Without a LoadState no footer is added, which also keeps getView from ever reaching the
        // footer branch that dereferences loadState.
        if (loadState == null) {
            return items.size();
        }
        if (items.size() == 0) {
            return 0;
        }
        //数量+1为了封装一个类型为1的{@view_type}
        return items.size() + (loadState.isLoadingMore() || loadState.isAllLoaded() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return getItemViewType(position) == 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The footer's id is -1; data ids come from hashCode, so equal items share an id.
        return getItemViewType(position) == 0 ? items.get(position).hashCode() : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // Two view types keep the recycler from handing a data row here, so a non-null
            // convertView is already the footer layout.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_stream_status, parent, false);
            }
            if (loadState.isAllLoaded()) {
                convertView.findViewById(android.R.id.progress).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText("");
            } else {
                convertView.findViewById(android.R.id.progress).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(android.R.id.text1)).setText("正在加载更多");
            }
        } else {
            convertView = getItemView(position, convertView, parent);
        }
        return convertView;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces only the list reference; the caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }
}
