package ar.com.zenvitix.appkraft.scrollviewtricks;

import android.view.View;

/**
 * View property helpers for the scroll callbacks of this package.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
