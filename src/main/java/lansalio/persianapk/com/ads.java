/*
 * Shows the ads layout. The process BA is built once, and the activity's BA and activity_create
 * wait for the first layout pass. The static sub reaches the views through mostCurrent, which is
 * set while the screen is in front and cleared on pause.
 */
package lansalio.persianapk.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Screen opened when the app is left through the exit dialog: layout ads. The lifecycle is
 * trimmed from asli's, as in aboutus.
 */
public class ads extends Activity {
	public static ads mostCurrent;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
    public static Class<?> getObject() {
		return ads.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lansalio.persianapk.com", "lansalio.persianapk.com.ads");
			processBA.loadHtSubs(this.getClass());
		}
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		// Runs after the first layout pass, when the root layout has its size.
		layout.post(new Runnable() {
			public void run() {
				afterFirstLayout();
			}
		});
	}
	private void afterFirstLayout() {
		// Fixes the root to its measured size so the ads layout is loaded against real pixel
		// dimensions.
		layout.getLayoutParams().height = layout.getHeight();
		layout.getLayoutParams().width = layout.getWidth();
		activityBA = new BA(this, layout, processBA, "lansalio.persianapk.com", "lansalio.persianapk.com.ads");
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
		// The trailing true is the argument _activity_create receives as _firsttime; it is passed
		// on every creation, not only the first.
		processBA.raiseEvent2(null, true, "activity_create", false, true);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		// The BA is marked paused first, then the handle the static sub uses is dropped.
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ads",mostCurrent.activityBA);
return "";
}
}
