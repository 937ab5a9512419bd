// Stand-in for B4A's ActivityWrapper: the activity's root BALayout, with the activity's own events.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
        wire(ba, eventName);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
