package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;

/**
 * Stand-in for the colour picker dialog: a list of colours with the given one marked; the colour
 * the user taps goes to the listener and the dialog closes.
 */
public class ColorPickerDialog {
    static final String[] NAMES = {"White", "Red", "Green", "Blue", "Yellow", "Cyan", "Magenta", "Grey", "Black"};
    static final int[] COLORS = {Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.GRAY, Color.BLACK};

    private final AlertDialog dialog;

    public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        int checked = -1;
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == initialColor) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("Pick a colour")
                .setSingleChoiceItems(NAMES, checked, (d, which) -> {
                    listener.onColorSelected(COLORS[which]);
                    d.dismiss();
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
