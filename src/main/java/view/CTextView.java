package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quanotra.digitalclock.util.FontUtils;

/**
 * {@link TextView} which will not crash if its custom font cannot be loaded.
 */
public class CTextView extends TextView {

    public CTextView(Context context) {
        super(context);
        applyFont();
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    /**
     * Applies the custom typeface outside of edit mode; load failures are ignored.
     */
    public void applyFont() {
        // Skipped in edit mode, so layout previews keep the platform typeface rather than the
        // fallback font.
        if (!isInEditMode()) {
            try {
                // Unlike the other view, this loads the fallback font; an exception leaves the
                // inherited typeface in place.
                setTypeface(FontUtils.loadFallbackFont(getContext()));
            } catch (final Exception ignored) {
            }
        }
    }

}
