package colorpicker;

/**
 * Stand-in for the colour picker's listener: told the colour the user chose.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
