package ar.com.zenvitix.equipos.detalleequipo;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import ar.com.zenvitix.R;
import ar.com.zenvitix.appkraft.scrollviewtricks.ObservableScrollView;
import ar.com.zenvitix.appkraft.scrollviewtricks.StickyScrollViewCallbacks;

/**
 * Team screen for phones: header, a placeholder as tall as the tabs and the pager scroll
 * together; the tabs float over the placeholder and stick at the top once the header has
 * scrolled away. The pager is as tall as the screen below the tabs.
 */
public class DetalleEquipoActivityParallax extends DetalleEquipoActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detalle_equipo_parallax;
    }

    @Override
    protected void onViewsReady() {
        final ObservableScrollView scrollView = (ObservableScrollView) findViewById(R.id.scroll_view);
        final View placeholder = findViewById(R.id.placeholder_tabs);
        final StickyScrollViewCallbacks callbacks =
                new StickyScrollViewCallbacks(findViewById(R.id.sticky_tabs), placeholder, scrollView);
        scrollView.setCallbacks(callbacks);

        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int alto = scrollView.getHeight() - placeholder.getHeight();
                        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                        if (alto > 0 && params.height != alto) {
                            params.height = alto;
                            viewPager.setLayoutParams(params);
                        }
                        // Places the tabs over the placeholder for the current header height.
                        callbacks.onScrollChanged();
                    }
                });
    }
}
