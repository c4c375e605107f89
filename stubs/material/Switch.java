package material;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the material widgets' switch: the platform switch, which toggles when tapped and
 * then tells its listener. setChecked alone tells no one.
 */
public class Switch extends android.widget.Switch {
    private material.OnCheckedChangeListener listener;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(material.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        super.toggle();
        if (listener != null) {
            listener.onCheckedChanged(this, isChecked());
        }
    }
}
