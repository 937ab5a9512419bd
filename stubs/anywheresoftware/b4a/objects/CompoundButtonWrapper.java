// Stand-in for B4A's CompoundButtonWrapper, here only its ToggleButton.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

public class CompoundButtonWrapper {
    /**
     * Neither Checked nor CheckedChange exists here, unlike B4A's ToggleButton, which has both.
     */
    public static class ToggleButtonWrapper extends ViewWrapper<ToggleButton> {
        @Override
        protected View newView(Context context) {
            return new ToggleButton(context);
        }
    }
}
