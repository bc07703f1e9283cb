/*
 * Watches its adapter through a data observer. Once an empty view is set, it swaps visibility
 * between that view and itself.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view instead of itself while its adapter holds no item.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * Only onChanged is overridden, so notifyDataSetChanged rechecks emptiness while item-range
     * notifications do not.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter first stops it from driving this view after it is
        // replaced.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView != null) {
            // With no empty view set nothing changes; a null adapter counts as empty.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
