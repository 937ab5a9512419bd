/*
 * Lists titles from a local SQLite database. After the first layout pass, activity_create adds a
 * full-screen ListView, runs asli._query against bank_lansalio.db and adds one line per row. The
 * file also declares _progressstatus, the record httputils_link builds for its progress callback.
 * The lifecycle and mostCurrent work as in the other screens.
 */
package lansalio.persianapk.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Lists the titles of the rows that asli._query selects from bank_lansalio.db in the internal
 * folder. The lifecycle is trimmed from asli's, as in aboutus.
 */
public class showringtone extends Activity {
	public static showringtone mostCurrent;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
    public static Class<?> getObject() {
		return showringtone.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lansalio.persianapk.com", "lansalio.persianapk.com.showringtone");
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
		layout.getLayoutParams().height = layout.getHeight();
		layout.getLayoutParams().width = layout.getWidth();
		activityBA = new BA(this, layout, processBA, "lansalio.persianapk.com", "lansalio.persianapk.com.showringtone");
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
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
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list = null;
/** What httputils_link reports of a download. */
public static class _progressstatus{
/**
 * Set by Initialize; httputils_link calls Initialize before it fills the other fields.
 */
public boolean IsInitialized;
public String Url;
public long Total;
public long Downloaded;
public void Initialize() {
IsInitialized = true;
Url = "";
Total = 0L;
Downloaded = 0L;
}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
int _i = 0;
mostCurrent._list = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._list.Initialize(mostCurrent.activityBA,"list");
// PerXToCurrent(100) and PerYToCurrent(100) give the full activity width and height, so the list
// covers the screen from its top-left corner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._list.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_sql = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The False means the file is not created, so bank_lansalio.db must already exist in the internal
// folder.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_lansalio.db",anywheresoftware.b4a.keywords.Common.False);
// asli._query must select a title column, which is read by name below; a query with zero rows
// leaves the list empty.
_cr.setObject((android.database.Cursor)(_sql.ExecQuery(asli._query)));
// Rows are visited in the cursor's order, so the list keeps whatever order the query gives.
for (_i = 0; _i < _cr.getRowCount(); _i++) {
_cr.setPosition(_i);
mostCurrent._list.AddSingleLine(_cr.GetString("title"));
}
// The cursor is closed before the database it reads from.
_cr.Close();
_sql.Close();
return "";
}
}
