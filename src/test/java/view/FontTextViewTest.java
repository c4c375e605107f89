/*
 * Robolectric test that inflating layouts sets the fonts of their text views: the splash logo gets
 * the default font and the app row's name gets the fallback font. Each is checked by identity
 * against the instance FontUtils returns.
 */
package view;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanotra.digitalclock.util.FontUtils;
import com.quanotra.natureclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontTextViewTest {

    @Test
    public void textViewsTakeTheirFontsWhenInflated() {
        Context context = RuntimeEnvironment.getApplication();
        // A null parent and the application context are enough; no activity is needed for the
        // fonts to be applied.
        View splash = LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        assertSame(FontUtils.loadDefaultFont(context), ((TextView) splash.findViewById(R.id.txt_logo)).getTypeface());
        View row = LayoutInflater.from(context).inflate(R.layout.row_app, null);
        assertSame(FontUtils.loadFallbackFont(context), ((TextView) row.findViewById(R.id.txt_name)).getTypeface());
    }
}
