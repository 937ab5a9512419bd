/*
 * Entry activity. onCreate builds its BA on the spot and runs initializeProcessGlobals so every
 * module's statics exist. It then raises activity_create, whose sub starts news_service with the
 * process BA, starts asli and finishes main. Nothing waits for a layout pass, since main loads no
 * layout.
 */
package lansalio.persianapk.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Launcher activity. It sets up the process globals of every module once per process, starts
 * news_service, opens asli and closes itself.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean processGlobalsRun = false;
	public static BA processBA;
	BA activityBA;
	BALayout layout;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lansalio.persianapk.com", "lansalio.persianapk.com.main");
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "lansalio.persianapk.com", "lansalio.persianapk.com.main");
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
		// Runs before the event so the modules' statics, such as the _pkg_name that comment reads,
		// exist by the time the sub starts other screens.
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "activity_create", false, true);
	}
	/**
	 * Runs the _process_globals sub of each module once per process. asli and news_service call
	 * this by reflection before they raise their own events.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set before the calls, so if one of them throws, the wrapped exception
		// surfaces once and no later call retries the rest.
		processGlobalsRun = true;
		try {
			main._process_globals();
			asli._process_globals();
			mycode._process_globals();
			httputils_link._process_globals();
			news_service._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _base_url = "";
public static String _pkg_name = "";
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public lansalio.persianapk.com.asli _asli = null;
public lansalio.persianapk.com.news_service _news_service = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._news_service.getObject()));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._asli.getObject()));
// Finishing main takes it off the back stack, so Back from asli does not return to it.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// The web server is a setting of the app's resources (string base_url).
_base_url = BA.applicationContext.getString(R.string.base_url);
_pkg_name = BA.packageName;
// One player per process, created and initialized here and kept in a public static field.
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp.Initialize();
return "";
}
}
