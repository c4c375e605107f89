package material;

/**
 * Stand-in for the material widgets' switch listener: told when the user toggles a Switch.
 */
public interface OnCheckedChangeListener {
    void onCheckedChanged(Switch view, boolean checked);
}
