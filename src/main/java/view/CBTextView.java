package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quanotra.digitalclock.util.FontUtils;

/**
 * {@link TextView} which will not crash if its custom font cannot be loaded.
 */
public class CBTextView extends TextView {

    public CBTextView(Context context) {
        super(context);
        applyFont();
    }

    public CBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CBTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    /**
     * Applies the custom typeface outside of edit mode; load failures are ignored.
     */
    public void applyFont() {
        // Layout editors run this in edit mode, where the font helper is skipped so the preview
        // never depends on loading the custom typeface.
        if (!isInEditMode()) {
            // Any load failure is swallowed, so the view keeps the typeface it already had instead
            // of crashing during inflation.
            try {
                setTypeface(FontUtils.loadDefaultFont(getContext()));
            } catch (final Exception ignored) {
            }
        }
    }

}
