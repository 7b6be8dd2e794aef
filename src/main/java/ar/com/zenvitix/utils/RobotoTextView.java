package ar.com.zenvitix.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in the Roboto face read from the app's assets. When the font cannot be loaded the
 * view keeps the default face.
 */
public class RobotoTextView extends TextView {

    private static final String FONT_PATH = "fonts/Roboto-Regular.ttf";

    /**
     * Loaded once and shared by every instance; stays null until a load succeeds.
     */
    private static Typeface roboto;

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Typeface face = getRoboto(context);
            if (face != null) {
                // Keeps a bold or italic textStyle given in the layout.
                int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
                setTypeface(face, style);
            }
        }
    }

    private static synchronized Typeface getRoboto(Context context) {
        if (roboto == null) {
            try {
                roboto = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return roboto;
    }
}
