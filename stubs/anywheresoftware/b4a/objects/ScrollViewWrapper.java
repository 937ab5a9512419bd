// Stand-in for B4A's ScrollViewWrapper: a ScrollView whose inner panel takes the scroll view's size.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected View newView(Context context) {
        ScrollView view = new ScrollView(context);
        view.addView(new BALayout(context), new FrameLayout.LayoutParams(0, 0));
        return view;
    }

    /**
     * Every call resets the inner panel to the scroll view's size, while B4A's ScrollView keeps
     * the panel height given to Initialize.
     */
    public PanelWrapper getPanel() {
        PanelWrapper panel = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
        panel.setWidth(getWidth());
        panel.setHeight(getHeight());
        return panel;
    }
}
