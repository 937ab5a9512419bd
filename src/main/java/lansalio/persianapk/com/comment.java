/*
 * Sends the user to the store's page for this app and leaves. onCreate builds the BA on a layout
 * that is never shown and raises activity_create at once. That sub starts an EDIT intent on the
 * details URI and finishes the activity. There is no onResume or onPause, so mostCurrent is set
 * here and never cleared.
 */
package lansalio.persianapk.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Opened from the first-exit notification: opens the store's rating page for this app, as asli's
 * five-star button does, and closes.
 */
public class comment extends Activity {
	public static comment mostCurrent;
	public static BA processBA;
	BA activityBA;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
    public static Class<?> getObject() {
		return comment.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lansalio.persianapk.com", "lansalio.persianapk.com.comment");
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
		// No layout pass is awaited because no layout is loaded; the BALayout only gives the BA a
		// root.
		activityBA = new BA(this, new BALayout(this), processBA, "lansalio.persianapk.com", "lansalio.persianapk.com.comment");
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
		processBA.raiseEvent2(null, true, "activity_create", false, true);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// main._pkg_name is filled by main._process_globals, so the URI carries the package name only once
// that has run in this process.
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id="+main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
mostCurrent._activity.Finish();
return "";
}
}
