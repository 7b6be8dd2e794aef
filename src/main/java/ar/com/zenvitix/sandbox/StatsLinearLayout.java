package ar.com.zenvitix.sandbox;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * LinearLayout que muestra una fila por cada item de su adapter, sin scroll propio, para usarlo
 * dentro de otra vista que scrollea. The rows are rebuilt whenever the adapter calls
 * notifyDataSetChanged or notifyDataSetInvalidated.
 */
public class StatsLinearLayout extends LinearLayout {

    private Adapter adapter;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildRows();
        }

        @Override
        public void onInvalidated() {
            rebuildRows();
        }
    };

    public StatsLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public StatsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the adapter, stops listening to the previous one and shows the new rows at once.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuildRows();
    }

    private void rebuildRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
