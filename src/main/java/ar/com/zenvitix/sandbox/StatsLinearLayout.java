package ar.com.zenvitix.sandbox;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * LinearLayout que muestra una fila por cada item de su adapter, sin scroll propio, para usarlo
 * dentro de otra vista que scrollea. The rows are rebuilt whenever the adapter calls
 * notifyDataSetChanged.
 */
public class StatsLinearLayout extends LinearLayout {

    private Adapter adapter;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildRows();
        }
    };

    public StatsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the adapter's rows at once and follows its changes; set once per view.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        rebuildRows();
    }

    private void rebuildRows() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
