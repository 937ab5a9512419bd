/*
 * Runs the app's main screen by forwarding Android lifecycle, key and menu callbacks to named
 * events on processBA, which dispatches them to the static underscore methods further down.
 * onCreate builds the process-wide BA on the first instance and installs a BALayout. WaitForLayout
 * then polls until that layout has a width, and afterFirstLayout creates activityBA, runs process
 * and activity globals, and raises activity_create followed by activity_resume. The event methods
 * reach views only through the static mostCurrent and share static fields such as _query, _choice
 * and _which_dialoge. On screen this gives a sidebar, a sliding panel carousel, a downloaded
 * version check, favourites copied between two databases, and two dialog panels whose buttons
 * branch on _which_dialoge.
 */
package lansalio.persianapk.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class asli extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume and cleared by onPause. Every static event method reaches its
	 * views through it, so those methods assume a live, resumed instance. ResumeMessage,
	 * WaitForLayout and afterFirstLayout compare against it to drop work meant for an instance
	 * that has since been paused or replaced.
	 */
	public static asli mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a real
	 * size. It stops further polling and keeps afterFirstLayout from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes. It decides whether onCreate builds
	 * processBA, and it is passed to activity_create as the firstTime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, in the first onCreate, from the application context, and shared by every later
	 * instance. It raises events, answers subExists and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Holds a per-instance BA and stays null until afterFirstLayout runs. onResume uses that null
	 * to tell that creation is still pending.
	 */
	BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and null until the first item is added. While it is null,
     * onCreateOptionsMenu returns false and no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a weak reference to an instance that was paused without finishing. The next onCreate
     * finishes it if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Caches subExists("activity_keypress"). Null means the lookup has not been made yet, so it
	 * happens once, on the first key press.
	 */
	private Boolean onKeySubExist = null;
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
        // The action bar home button is enabled by reflection, and only when a handler for the
        // home click exists. Any exception is printed and ignored so the menu items below are
        // still added, for example when getActionBar is missing or returns null.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	        			getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (menuItems == null)
			return false;
		// Menu entries appear in the order addMenuItem received them, each titled by bmi.title.
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction exists only from API 11 (Honeycomb), so older devices keep every
            // item in the overflow menu.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Applied through reflection so the call is only made where the method exists.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The handler name is the item's event name in lower case; an event name "Mnu" is
            // raised as "mnu_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home item's click is routed to activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) {
    	processBA.raiseEvent(null, "activity_actionbarhomeclick");
    	return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when a handler exists, and hasFocus is passed as its
       // single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Builds one listener per menu item, binding the item's lower-cased event name.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the event sender. The listener returns true so Android
			// treats the click as consumed.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself. _init_sidebar and _initsliding_madahan pass it to the sidebar and
     * carousel as the event target, so their callbacks are looked up in this class.
     */
    public static Class<?> getObject() {
		return asli.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the keypress event is posted to
			// run afterwards. Its return value therefore cannot change how this key event was
			// handled; runDirectly finishes the activity itself when the handler returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Every other key, and Back on older devices, runs the handler synchronously. When
				// the handler reports false, the key falls through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress event either later through the handler or at once through runDirectly. kc
	 * carries the key code for the deferred path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result is treated like true, as handled. So only an explicit false from the
			// handler lets Back close the screen or lets other keys reach the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Uses the same lazy cache as onKeyDown, but for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key release; false passes it to the default
			// handling.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Starts as null and is filled on the first key release by onKeyUp.
	 */
	private Boolean onKeyUpSubExist = null;
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Later calls to getIntent return this newest intent rather than the one that first
		// created the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
		// A null _activity means afterFirstLayout never ran for this instance, so no pause event
		// is raised for an activity that was never created.
		if (_activity == null)
			return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (asli) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userClosed argument is isFinishing(), which is true when the screen is closing
        // rather than being sent to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runnables exit
        // without doing anything.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, even when the reference pointed at a different instance.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns. ResumeMessage holds only a weak reference to the activity.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume later, and only if the activity it was made for is still the current
     * one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume when the instance was paused or replaced between posting and
			// running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (asli) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Request and result codes go to processBA, which routes them to whichever code started
		// the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and builds fresh view wrappers on the
		// current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@SuppressWarnings("deprecation") 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the first creation builds processBA, loads the event method table for this class,
        // and records the display density for layout scaling, for example 2.0 on an xhdpi screen.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "lansalio.persianapk.com", "lansalio.persianapk.com.asli");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (asli).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	// requestFeature must be called before setContentView, which is why the title is
        	// removed before the layout is installed.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        mostCurrent = this;
		// Clears the shared weak link to the old activity BA; afterFirstLayout sets it again for
		// this instance.
		processBA.sharedProcessBA.activityBA = null; 
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The first size check runs after 5 ms, and WaitForLayout keeps re-posting itself every 5
        // ms until the layout has a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Skips the work when an earlier run has already completed it.
			if (afterFirstLayout)
				return;
            // Stops polling if the activity was paused before it was laid out.
            if (mostCurrent == null)
                return;
			// A width of 0 means the layout has not been measured yet, so it retries in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps the size it was
			// first given.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// Runs on mostCurrent, which may be a different instance than the one that posted the
			// runnable; afterFirstLayout checks this again.
			mostCurrent.afterFirstLayout();
		}
	}
    
    private void afterFirstLayout() {
        // Another instance became current, so this one does not build its BA or raise create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "lansalio.persianapk.com", "lansalio.persianapk.com.asli");
        
        // Publishes this instance's BA through a weak reference, so the shared BA does not keep
        // the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before the layout for this instance is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "lansalio.persianapk.com.asli", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before this activity's globals, and both run before activity_create,
        // so the event methods find their fields set.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (asli) Create, isFirst = " + isFirst + " **");
        // Later instances, such as after a rotation, receive false as firstTime because isFirst is
        // cleared right after this call.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can run for many seconds through its splash waits. If the activity was
		// paused during that time, mostCurrent is null or different and the first resume is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (asli) Resume **");
        // The first resume is raised directly because onResume posted nothing while activityBA was
        // still null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu so that items added during create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Creates the list on the first call; menu items keep the order in which they are added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's "main" class through reflection. Any
            // failure is rethrown as a RuntimeException and stops the activity's creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the SQL text chosen by the buttons and carousel before the showringtone activity is
 * started; it is public and static.
 */
public static String _query = "";
/**
 * Category number matching _query: 0 to 9 from the carousel, 9 from the other-apps button, 10 and
 * 11 from the two other buttons.
 */
public static int _choice = 0;
/**
 * When true, activity_create shows the main views at once instead of the timed splash.
 * _process_globals resets it to false.
 */
public static boolean _skip = false;
public anywheresoftware.b4a.objects.Timer _progress_timer = null;
public static String _url = "";
public njdude.customprogressbar.customprogressdialog _myprogressdialog = null;
public anywheresoftware.b4a.objects.Timer _change_madah_name_timer = null;
public anywheresoftware.b4a.objects.PanelWrapper _toppnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _takkhani_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _otherapp_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hamkhani_btn = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _bottompnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _select_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge = null;
public anywheresoftware.b4a.objects.ButtonWrapper _no_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fivestar_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_title = null;
/**
 * Tells the dialog button handlers which dialog is open. The values used are "Exit", "Fail
 * Internet", "update", "live" and the empty string for none.
 */
public static String _which_dialoge = "";
public anywheresoftware.b4a.objects.ButtonWrapper _no_update_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_update_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge_update = null;
public anywheresoftware.b4a.objects.LabelWrapper _select_title = null;
public anywheresoftware.b4a.objects.ListViewWrapper _select_menu = null;
public static String[] _ringtone_listitem = null;
public static String[] _adieh_listitem = null;
public static String[] _ava_listitem = null;
public static String[] _kalam_listitem = null;
public anywheresoftware.b4a.objects.ButtonWrapper _close_button = null;
public anywheresoftware.b4a.objects.PanelWrapper _open_lock_pnl = null;
public lansalio.persianapk.com.slidingsidebar _panelwithsidebar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sidebar_btn = null;
/**
 * Toggled only by _sidebar_btn_click; other code that closes the sidebar leaves it unchanged.
 */
public static boolean _sidebar_isopen = false;
public lansalio.persianapk.com.slidingpanels _sd = null;
public anywheresoftware.b4a.objects.PanelWrapper _big_logo = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg_madah_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _mahdoode_pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _madah_name = null;
/**
 * Ten names indexed by the carousel panel number; the name timer shows the entry for the current
 * panel.
 */
public static String[] _madah_name_array = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public lansalio.persianapk.com.main _main = null;
public lansalio.persianapk.com.showringtone _showringtone = null;
public lansalio.persianapk.com.mycode _mycode = null;
public lansalio.persianapk.com.aboutus _aboutus = null;
public lansalio.persianapk.com.radiomaaref _radiomaaref = null;
public lansalio.persianapk.com.news _news = null;
public lansalio.persianapk.com.notification _notification = null;
public lansalio.persianapk.com.animation _animation = null;
public lansalio.persianapk.com.httputils _httputils = null;
public lansalio.persianapk.com.httputilsservice _httputilsservice = null;
public lansalio.persianapk.com.httputils_link _httputils_link = null;
public lansalio.persianapk.com.httputilsservice_link _httputilsservice_link = null;
public lansalio.persianapk.com.news_service _news_service = null;
public lansalio.persianapk.com.comment _comment = null;
public lansalio.persianapk.com.ads _ads = null;
/**
 * Runs from afterFirstLayout through the activity_create event. It builds the screen, runs the
 * optional splash sequence, then starts the carousel, the HTTP check, the favourites update and
 * the dialog styling, in that order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// These four views are created here, hidden, and removed from their parent by the Back handler
// when they are visible.
mostCurrent._select_pnl.Initialize(mostCurrent.activityBA,"select_pnl");
mostCurrent._select_menu.Initialize(mostCurrent.activityBA,"select_menu");
mostCurrent._select_title.Initialize(mostCurrent.activityBA,"select_title");
mostCurrent._close_button.Initialize(mostCurrent.activityBA,"close_button");
mostCurrent._select_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The progress dialog is sized from 95% of the activity width and 33% of its height; on a
// 1080×1920 screen that is 1026 and about 633 pixels.
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent(95,mostCurrent.activityBA),-1.0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(33,mostCurrent.activityBA),"",0,anywheresoftware.b4a.keywords.Common.Colors.RGB(188,63,158),"Domino");
_init_sidebar();
// Reveal the main views one after another, unless the splash is skipped
if (_skip==anywheresoftware.b4a.keywords.Common.False) { 
// Each view is shown and then followed by a wait of the same length. The waits add up to
// 2000+1000+1000+1000+2000+2000 = 9000 ms before the rest of create runs.
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg_pnl.getObject())),BA.NumberToString(2000));
mostCurrent._mycode._wait(mostCurrent.activityBA,2000);
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._hamkhani_btn.getObject())),BA.NumberToString(1000));
mostCurrent._mycode._wait(mostCurrent.activityBA,1000);
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._takkhani_btn.getObject())),BA.NumberToString(1000));
mostCurrent._mycode._wait(mostCurrent.activityBA,1000);
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._otherapp_btn.getObject())),BA.NumberToString(1000));
mostCurrent._mycode._wait(mostCurrent.activityBA,1000);
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg_madah_pnl.getObject())),BA.NumberToString(2000));
mostCurrent._mycode._wait(mostCurrent.activityBA,2000);
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._big_logo.getObject())),BA.NumberToString(2000));
mostCurrent._mycode._wait(mostCurrent.activityBA,2000);
 }else {
mostCurrent._bg_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hamkhani_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._takkhani_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._otherapp_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bg_madah_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._big_logo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._open_lock_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The footer image depends on the full-version check. _activity_resume repeats the same choice, so
// the image updates when the user returns to this screen.
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"footer_radio.png").getObject()));
 }else {
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open_lock.png").getObject()));
 };
_initsliding_madahan();
// The callback names must be set before the download on the following lines starts, so that
// JobDone and the other callbacks reach this activity.
_inithttp();
_update_favorite();
// _url is also what _jobdone passes to the success check, so it must stay the same until the job
// completes.
_url = mostCurrent._main._base_url+"info_lansalio.txt";
// The timer fires once after 2000 ms, because its tick handler disables it.
mostCurrent._progress_timer.Initialize(processBA,"progress_Timer",2000);
mostCurrent._progress_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._httputils_link._download(mostCurrent.activityBA,"downloadFile",_url);
// An alpha of 100 out of 255 gives about a 39% black overlay behind the dialogs.
mostCurrent._backpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(100,0,0,0));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_title,20,"yekan.ttf");
mostCurrent._diag_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(248,32,26));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_text,19,"yekan.ttf");
mostCurrent._diag_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_title,20,"yekan.ttf");
mostCurrent._diag_update_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(248,32,26));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_text,19,"yekan.ttf");
mostCurrent._diag_update_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._madah_name,19,"Bkarim.ttf");
// Filled after _initsliding_madahan has already enabled the 100 ms name timer, which reads this
// array. Entries 8 and 9 hold the same text.
_madah_name_array[9] = "\u0633\u0627\u064a\u0631 \u0645\u062f\u0627\u062d\u0627\u0646";
_madah_name_array[8] = "\u0633\u0627\u064a\u0631 \u0645\u062f\u0627\u062d\u0627\u0646";
_madah_name_array[7] = "\u0645\u062d\u0645\u0648\u062f \u0643\u0631\u064a\u0645\u064a";
_madah_name_array[6] = "\u0633\u0639\u064a\u062f \u062d\u062f\u0627\u062f\u064a\u0627\u0646";
_madah_name_array[5] = "\u0645\u0646\u0635\u0648\u0631 \u0627\u0631\u0636\u06cc";
_madah_name_array[4] = "\u0645\u0647\u062f\u064a \u0633\u0644\u062d\u0634\u0648\u0631";
_madah_name_array[3] = "\u0645\u062d\u0645\u062f \u0631\u0636\u0627 \u0637\u0627\u0647\u0631\u064a ";
_madah_name_array[2] = "\u0645\u064a\u062b\u0645 \u0645\u0637\u064a\u0639\u064a";
_madah_name_array[1] = "\u0645\u0647\u062f\u06cc \u0645\u06cc\u0631\u062f\u0627\u0645\u0627\u062f";
_madah_name_array[0] = "\u0645\u062c\u06cc\u062f \u0628\u0646\u06cc \u0641\u0627\u0637\u0645\u0647";
return "";
}
/**
 * Handles Back in priority order: first the "live" dialog, then an open selection panel, then a
 * prompt for the exit confirmation. Returning true consumes the key; any other key returns false
 * and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((mostCurrent._which_dialoge).equals("live")) { 
// The "live" prompt uses the update dialog panel, so that is the panel hidden here.
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,500);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._which_dialoge = "";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (mostCurrent._select_pnl.getVisible()) { 
mostCurrent._select_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Removing the views detaches them from their parent, so code that shows the selection panel again
// has to add them back.
mostCurrent._select_pnl.RemoveView();
mostCurrent._select_title.RemoveView();
mostCurrent._select_menu.RemoveView();
mostCurrent._close_button.RemoveView();
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Ask for confirmation before leaving the app
mostCurrent._which_dialoge = "Exit";
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The dialog text and the three button images are set after showdialog has been called, and they
// reuse the panel that the failed-connection dialog also uses.
mostCurrent._diag_text.setText("\u0622\u064a\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062f\u0627\u0631\u064a\u062f\u061f");
mostCurrent._diag_title.setText("\u062a\u0648\u062c\u0647!");
mostCurrent._yes_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes2.png").getObject()));
mostCurrent._no_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no2.png").getObject()));
mostCurrent._fivestar_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5star.png").getObject()));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return false;
}
/**
 * Pausing does nothing here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Refreshes the footer image after a purchase made in another screen, using the same check as
// activity_create.
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"footer_radio.png").getObject()));
 }else {
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open_lock.png").getObject()));
 };
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
// Forwards activity touches to the carousel so that swipes anywhere on the screen move the panels.
mostCurrent._sd._panels_touch(_action,_x,_y);
return "";
}
public static String  _backpanel_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// Deletes the marker file written by the first exit and by rating the app.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lansalio_ft.txt");
return "";
}
public static String  _change_madah_name_timer_tick() throws Exception{
// Show the name belonging to the panel currently in front
mostCurrent._madah_name.setText(_madah_name_array[(int) (Double.parseDouble(mostCurrent._sd._getcurrentpanel()))]);
return "";
}
/**
 * Expects info_lansalio.txt in the internal directory with at least one line. An empty file makes
 * Get(0) throw, and a non-numeric version name or first line throws a NumberFormatException.
 */
public static String  _checkupdate() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
// Each line of the file becomes one entry in the list.
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_lansalio.txt");
// The first line of the downloaded info file holds the latest version
if (Double.parseDouble(new anywheresoftware.b4a.phone.PackageManagerWrapper().GetVersionName("lansalio.persianapk.com"))<BA.ObjectToNumber(_list1.Get(0))) { 
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._yes_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes.png").getObject()));
mostCurrent._no_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_update_text.setText("\u0646\u0633\u062e\u0647\u064b "+BA.ObjectToString(_list1.Get(0))+" \u063a\u0631\u06cc\u0628\u0627\u0646\u0647 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f. \u0645\u0627\u064a\u0644 \u0628\u0647 \u0627\u0631\u062a\u0642\u0627\u0621 \u0647\u0633\u062a\u064a\u062f\u061f");
mostCurrent._diag_update_title.setText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u064a");
// Sets "update" so the two update buttons take their update branch.
mostCurrent._which_dialoge = "update";
 };
return "";
}
public static String  _fivestar_btn_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
// Only the "Exit" dialog acts before closing. It writes the marker file and opens the app's store
// page with an EDIT intent built from main's package name. For "Fail Internet", this button just
// closes the dialog so the user can continue offline.
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"Exit","Fail Internet")) {
case 0: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lansalio_ft.txt","");
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id="+mostCurrent._main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 break; }
}
;
// The dialog is hidden for every value of _which_dialoge, after a 500 ms wait.
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,500);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds fresh wrapper objects on the current instance before activity_create binds them to the
 * layout.
 */
public static String  _globals() throws Exception{
_url = "";
mostCurrent._progress_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._myprogressdialog = new njdude.customprogressbar.customprogressdialog();
mostCurrent._change_madah_name_timer = new anywheresoftware.b4a.objects.Timer();
// The 100 ms name timer is registered here but only enabled in _initsliding_madahan.
mostCurrent._change_madah_name_timer.Initialize(processBA,"change_madah_name_timer",100);
mostCurrent._toppnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._takkhani_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._otherapp_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hamkhani_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bg_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bottompnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._select_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialoge = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._no_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fivestar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._yes_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diag_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._which_dialoge = "";
mostCurrent._no_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._yes_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diag_update_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_update_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialoge_update = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._select_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._select_menu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._select_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The list arrays have fixed sizes of 7, 6, 4 and 8 entries, each filled with empty strings.
_ringtone_listitem = new String[7];
java.util.Arrays.fill(_ringtone_listitem,"");
_adieh_listitem = new String[6];
java.util.Arrays.fill(_adieh_listitem,"");
_ava_listitem = new String[4];
java.util.Arrays.fill(_ava_listitem,"");
_kalam_listitem = new String[8];
java.util.Arrays.fill(_kalam_listitem,"");
mostCurrent._close_button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._select_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._open_lock_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelwithsidebar = new lansalio.persianapk.com.slidingsidebar();
mostCurrent._lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._sidebar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_sidebar_isopen = false;
mostCurrent._sd = new lansalio.persianapk.com.slidingpanels();
mostCurrent._big_logo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bg_madah_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mahdoode_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._madah_name = new anywheresoftware.b4a.objects.LabelWrapper();
// Ten entries, one per carousel panel; they are filled at the end of activity_create.
_madah_name_array = new String[10];
java.util.Arrays.fill(_madah_name_array,"");
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _hamkhani_btn_click() throws Exception{
// The query is stored before showringtone is started, and the same category number goes into
// _choice.
mostCurrent._query = "SELECT * FROM navaha where category=11";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 11;
// Stops the player held by main before leaving this screen.
mostCurrent._main._mp.Stop();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0643\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _init_sidebar() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.PanelWrapper _logo_img = null;
int _logo_width = 0;
anywheresoftware.b4a.objects.PanelWrapper _logo_radio = null;
int _logo_width2 = 0;
int _ih2 = 0;
int _iw2 = 0;
String[] _menuitems = null;
// The sidebar is 200 dip wide and attached to the activity's root view; the remaining numbers are
// passed as they stand.
mostCurrent._panelwithsidebar._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent(200),(byte) (1),(byte) (1),200,200);
mostCurrent._panelwithsidebar._sidebar().setBackground((android.graphics.drawable.Drawable)(mostCurrent._panelwithsidebar._loaddrawable("jog_tab_bar_left_end_normal")));
// The three sidebar callbacks are looked up by name in this class, through getObject.
mostCurrent._panelwithsidebar._setonchangelisteners(getObject(),"Sidebar_onFullyOpen","Sidebar_onFullyClosed","Sidebar_onMove");
// Loads the "main" layout into the sidebar's content panel, in addition to the activity itself,
// which loaded it at the start of create.
mostCurrent._panelwithsidebar._contentpanel().LoadLayout("main",mostCurrent.activityBA);
// Remove the sidebar's padding
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = mostCurrent._panelwithsidebar._sidebar().getObject();
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_logo_img = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_img.Initialize(mostCurrent.activityBA,"logo_img");
// The logo is the sidebar width minus 20 dip, with its height set by a 715:282 ratio. With a 400
// px sidebar at density 2 this is 360 px wide and 360*282/715 = 141 px high.
_logo_width = (int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(20),_logo_width,(int) (_logo_width*282/(double)715));
_logo_img.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"persianapk.png").getObject()));
_logo_radio = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_radio.Initialize(mostCurrent.activityBA,"logo_radio");
_logo_width2 = (int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
// The radio logo is the sidebar width minus 60 dip, with a 391:480 ratio. 400 − 120 = 280 px wide
// gives 280*480/391 = 343 px high.
_ih2 = (int) (_logo_width2*480/(double)391);
_iw2 = _logo_width2;
// Radio logo centred at the bottom of the sidebar
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_radio.getObject()),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()/(double)2-_iw2/(double)2),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-_ih2-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),_iw2,_ih2);
_logo_radio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"radiomaaref.png").getObject()));
_menuitems = new String[6];
java.util.Arrays.fill(_menuitems,"");
_menuitems[0] = "\u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644";
_menuitems[1] = "\u062b\u0628\u062a \u0646\u0638\u0631";
_menuitems[2] = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627";
_menuitems[3] = "\u0633\u0627\u064a\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a";
_menuitems[4] = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641";
_menuitems[5] = "\u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641";
mostCurrent._lvmenu.Initialize(mostCurrent.activityBA,"lvMenu");
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(mostCurrent._lvmenu.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(100),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(40)));
mostCurrent._lvmenu.getSingleLineLayout().Label.setLeft(0);
mostCurrent._lvmenu.getSingleLineLayout().Label.setWidth(mostCurrent._lvmenu.getWidth());
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._lvmenu.getSingleLineLayout().Label,21,"yekan.ttf");
// The first entry is left out; each item's value is its index plus one
{
final int step33 = 1;
final int limit33 = (int) (_menuitems.length-1);
_iw2 = 1 ;
for (;(step33 > 0 && _iw2 <= limit33) || (step33 < 0 && _iw2 >= limit33) ;_iw2 = ((int)(0 + _iw2 + step33))  ) {
// The loop runs from index 1 to 5, so the list values are 2 to 6. Entry 1 gets value 2, which
// _lvmenu_itemclick handles in its second case.
mostCurrent._lvmenu.AddSingleLine2(_menuitems[_iw2],(Object)(_iw2+1));
 }
};
// The list height is what is left of the sidebar after both logos and 30 dip.
mostCurrent._lvmenu.setHeight((int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-(_logo_radio.getHeight()+_logo_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(30))));
mostCurrent._panelwithsidebar._sidebar().SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_sidebar.jpg").getObject()));
return "";
}
public static String  _inithttp() throws Exception{
// The HTTP helper calls back into this activity by these handler names.
mostCurrent._httputils_link._callbackactivity = "asli";
mostCurrent._httputils_link._callbackjobdonesub = "JobDone";
mostCurrent._httputils_link._callbackurldonesub = "UrlDone";
mostCurrent._httputils_link._callbackprogresssub = "ProgressHTTP";
return "";
}
public static String  _initsliding_madahan() throws Exception{
mostCurrent._sd._initialize(mostCurrent.activityBA,"SD",2000,mostCurrent._mahdoode_pnl,getObject(),anywheresoftware.b4a.keywords.Common.True);
// Carousel items are 60% of the carousel panel's height. Their top is that panel's top plus 30% of
// its height plus height/7.4; for a height of 300 and a top of 500, the size is 180 and the top is
// 500+90+40.5 = 630.
mostCurrent._sd._modelittlepanelszoom(10,(int) (mostCurrent._bg_madah_pnl.getHeight()*6/(double)10),(int) (mostCurrent._bg_madah_pnl.getHeight()*6/(double)10),(int) (mostCurrent._bg_madah_pnl.getTop()+mostCurrent._bg_madah_pnl.getHeight()*6/(double)20+mostCurrent._bg_madah_pnl.getHeight()/7.4),anywheresoftware.b4a.keywords.Common.DipToCurrent(6),anywheresoftware.b4a.keywords.Common.False,113,anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
// Images are set after zoom mode has created the panels and before start.
_set_madah_pic();
mostCurrent._sd._start(7);
// The name timer is enabled only after the carousel has started, so _getcurrentpanel has a panel
// to report.
mostCurrent._change_madah_name_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _jobdone(String _jobname) throws Exception{
// Only "downloadFile" is handled. On success, the old info file is deleted, the download is saved
// in its place, and the version check runs on it.
switch (BA.switchObjectToInt(_jobname,"downloadFile")) {
case 0: {
if (mostCurrent._httputils_link._issuccess(mostCurrent.activityBA,_url)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_lansalio.txt");
mostCurrent._httputils_link._savefile(mostCurrent.activityBA,_url,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_lansalio.txt");
_checkupdate();
 }else {
// Connection failed: offer Wi-Fi settings, exit or offline use
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_text.setText("\u062e\u0637\u0627\u064a\u064a \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f");
mostCurrent._diag_title.setText("\u062a\u0648\u062c\u0647!");
mostCurrent._yes_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting.png").getObject()));
mostCurrent._no_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()));
mostCurrent._fivestar_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"offline.png").getObject()));
// Sets "Fail Internet" so the three buttons mean Wi-Fi settings, exit and offline respectively.
mostCurrent._which_dialoge = "Fail Internet";
 };
 break; }
}
;
// The helper's completion flag is reset after every job, whatever its name or result.
mostCurrent._httputils_link._complete = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _logo_img_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _mphone = null;
// Closes the sidebar before opening the browser, but leaves _sidebar_isopen unchanged.
mostCurrent._panelwithsidebar._closesidebar();
_mphone = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_mphone.OpenBrowser("http://www.studio.example")));
return "";
}
public static String  _logo_radio_click() throws Exception{
mostCurrent._panelwithsidebar._closesidebar();
// Starts the radio screen after closing the sidebar.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
return "";
}
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _mphone = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
// Values 1 to 6 map to cases 0 to 5. The list built in _init_sidebar only carries values 2 to 6.
switch (BA.switchObjectToInt(_value,1,2,3,4,5,6)) {
case 0: {
_mphone = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_mphone.OpenBrowser("bazaar://details?id=lansalio.persianapk.com")));
 break; }
// Opens the store page for main's package name with an EDIT intent, the same intent used by the
// exit dialog's rating button.
case 1: {
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id="+mostCurrent._main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aboutus.getObject()));
 break; }
case 3: {
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the store collection page for a publisher with a VIEW intent.
_intent1.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid=AUTHOR_ID");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
 break; }
case 5: {
// Live radio needs MX Player; otherwise ask the user to install it
if (mostCurrent._mycode._is_mxplayer_installed(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
// Plays the live stream in the external video player by naming its screen component directly.
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","http://liveradio.irib.ir/hls-live/livepkgr/_definst_/liveevent/maaref.m3u8");
_intent1.SetComponent("com.mxtech.videoplayer.ad/.ActivityScreen");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 }else {
// Without the player, this reuses the update dialog panel and sets "live", so its yes button opens
// the player's store page.
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._yes_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kardam.png").getObject()));
mostCurrent._no_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mikonam.png").getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_update_text.setText("\u062c\u0647\u062a \u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Mx Player \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u0627\u0633\u062a.");
mostCurrent._diag_update_title.setText("\u062a\u0648\u062c\u0647!");
mostCurrent._which_dialoge = "live";
 };
 break; }
}
;
// The sidebar is closed after every item, whatever the value.
mostCurrent._panelwithsidebar._closesidebar();
return "";
}
public static String  _no_btn_click() throws Exception{
// For "Exit", the dialog is simply dismissed. For "Fail Internet", this button leaves the app
// after the dialog is hidden.
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"Exit","Fail Internet")) {
case 0: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,500);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,500);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * The update dialog closes the same way for "update" and "live"; neither case does anything more,
 * and _which_dialoge keeps its value.
 */
public static String  _no_update_btn_click() throws Exception{
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,500);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"update","live")) {
case 0: {
 break; }
case 1: {
 break; }
}
;
return "";
}
public static String  _open_lock_pnl_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _mphone = null;
// A full version opens the radio screen; otherwise the app's store page is opened.
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._radiomaaref.getObject()));
 }else {
_mphone = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_mphone.OpenBrowser("bazaar://details?id=lansalio.persianapk.com")));
 };
return "";
}
public static String  _otherapp_btn_click() throws Exception{
mostCurrent._query = "SELECT * FROM navaha where category=9";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 9;
mostCurrent._main._mp.Stop();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0643\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
// Resets the three process-level values that the buttons and create read.
_query = "";
_choice = 0;
_skip = false;
return "";
}
public static String  _progress_timer_tick() throws Exception{
// Disabling the timer on its first tick makes it fire exactly once.
mostCurrent._progress_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Registered as the progress callback in _inithttp; it ignores progress reports.
 */
public static String  _progresshttp(lansalio.persianapk.com.showringtone._progressstatus _status) throws Exception{
return "";
}
public static String  _sd_click(lansalio.persianapk.com.slidingpanels._touchdata _touchdata) throws Exception{
// The toast and the stop of the player happen for every tag, including tags outside 1 to 10, which
// start nothing.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0643\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._mp.Stop();
// Panel tags 1..10 map to categories 0..9
switch (BA.switchObjectToInt(_touchdata.Tag,1,2,3,4,5,6,7,8,9,10)) {
case 0: {
mostCurrent._query = "SELECT * FROM navaha where category=0";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 0;
 break; }
case 1: {
mostCurrent._query = "SELECT * FROM navaha where category=1";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 1;
 break; }
case 2: {
mostCurrent._query = "SELECT * FROM navaha where category=2";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 2;
 break; }
case 3: {
mostCurrent._query = "SELECT * FROM navaha where category=3";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 3;
 break; }
case 4: {
mostCurrent._query = "SELECT * FROM navaha where category=4";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 4;
 break; }
case 5: {
mostCurrent._query = "SELECT * FROM navaha where category=5";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 5;
 break; }
case 6: {
mostCurrent._query = "SELECT * FROM navaha where category=6";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 6;
 break; }
case 7: {
mostCurrent._query = "SELECT * FROM navaha where category=7";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 7;
 break; }
case 8: {
mostCurrent._query = "SELECT * FROM navaha where category=8";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 8;
 break; }
case 9: {
mostCurrent._query = "SELECT * FROM navaha where category=9";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 9;
 break; }
}
;
return "";
}
/**
 * Gives each carousel panel the asset "maddah" plus its index plus ".jpg"; with ten panels these
 * are maddah0.jpg to maddah9.jpg.
 */
public static String  _set_madah_pic() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._sd._panels.length-1);
_i = 0 ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._sd._panels[_i].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maddah"+BA.NumberToString(_i)+".jpg").getObject()));
 }
};
return "";
}
public static String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _ttctrl,String _resname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _resid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Look up the drawable's resource id in the app's R class
_resid = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_resname)));
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getResources");
// Gets the drawable through the context's Resources and sets it as the view background.
_ttctrl.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int")));
return "";
}
public static String  _sidebar_btn_click() throws Exception{
// Flips the sidebar state and records the new state, so each click alternates between open and
// closed.
if (_sidebar_isopen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelwithsidebar._closesidebar();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._panelwithsidebar._opensidebar();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _takkhani_btn_click() throws Exception{
// Category 10 is used only by this button.
mostCurrent._query = "SELECT * FROM navaha where category=10";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("showringtone"));
_choice = 10;
mostCurrent._main._mp.Stop();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0643\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Re-applies saved favourites to the main database. The main database is copied from the assets
 * every time, which overwrites earlier marks, while the favourites database is copied only when it
 * is missing. Rows of navaha whose link file name matches a saved favourite get favorite = 1.
 */
public static String  _update_favorite() throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
String[] _tmpstr = null;
String _tmp = "";
int _i = 0;
int _j = 0;
_sql = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank_lansalio.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_lansalio.db");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_lansalio_fav.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank_lansalio_fav.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_lansalio_fav.db");
 };
// A freshly created SQL object is not initialized, so this always opens the favourites database.
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_lansalio_fav.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Collect the file names of the saved favourites
_cr.setObject((android.database.Cursor)(_sql.ExecQuery("Select * FROM favorite")));
// The array has one slot per favourite row; an empty favourite table gives an empty array and
// nothing is marked.
_tmpstr = new String[_cr.getRowCount()];
java.util.Arrays.fill(_tmpstr,"");
{
final int step6 = 1;
final int limit6 = (int) (_tmpstr.length-1);
_i = 0 ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_cr.setPosition(_i);
_tmpstr[_i] = _cr.GetString("filename");
 }
};
// The favourites handle is closed before the same SQL object is reused on the main database.
_sql.Close();
_cr.Close();
// Mark the matching entries of the freshly copied main database as favourites
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_lansalio.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_sql.ExecQuery("Select * FROM navaha")));
{
final int step16 = 1;
final int limit16 = (int) (_cr.getRowCount()-1);
_i = 0 ;
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16))  ) {
_cr.setPosition(_i);
// Keeps only the text after the last slash: a link ".../a/b/song.mp3" gives "song.mp3". A link
// with no slash is used whole, because lastIndexOf returns −1.
_tmp = _cr.GetString("link").substring((int) (_cr.GetString("link").lastIndexOf("/")+1));
{
final int step20 = 1;
final int limit20 = (int) (_tmpstr.length-1);
_j = 0 ;
// Every navaha row is compared against every favourite, so a table of rows × favourites makes that
// many string comparisons.
for (;(step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20) ;_j = ((int)(0 + _j + step20))  ) {
if (_tmp.equals(_tmpstr[_j])) { 
// The id is inserted into the SQL text as it stands. Duplicate favourites repeat the same update
// with the same result.
_sql.ExecNonQuery("UPDATE navaha SET favorite =1 WHERE id = "+_cr.GetString("id"));
 };
 }
};
 }
};
_sql.Close();
_cr.Close();
return "";
}
public static String  _yes_btn_click() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n1 = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
// "Exit" closes the app, and on the first exit it posts a notification. "Fail Internet" opens the
// Wi-Fi settings and keeps this screen.
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"Exit","Fail Internet")) {
case 0: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,500);
// On the first exit, post a notification that leads to the comment screen
if (mostCurrent._mycode._is_first_time(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lansalio_ft.txt","");
_n1 = new anywheresoftware.b4a.objects.NotificationWrapper();
_n1.Initialize();
_n1.setIcon("news");
// Tapping the notification opens the comment screen.
_n1.SetInfo(processBA,"\u063a\u0631\u06cc\u0628\u0627\u0646\u0647","\u0646\u0638\u0631\u0627\u062a \u0634\u0645\u0627 \u0628\u0627\u0639\u062b \u062f\u0644\u06af\u0631\u0645\u064a \u0645\u0627",(Object)(mostCurrent._comment.getObject()));
_n1.setSound(anywheresoftware.b4a.keywords.Common.False);
_n1.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// The fixed id 1 makes a new notification replace an earlier one.
_n1.Notify(1);
 };
// The screen is finished first and the ads screen is started afterwards.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ads.getObject()));
 break; }
case 1: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,500);
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.settings.WIFI_SETTINGS","");
// FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
_intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
public static String  _yes_update_btn_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _mphone = null;
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,500);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both branches open a store page after the dialog has been hidden. "update" opens this app's
// page; "live" opens the external player's page and clears _which_dialoge, while "update" keeps
// its value.
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"update","live")) {
case 0: {
_mphone = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_mphone.OpenBrowser("bazaar://details?id="+mostCurrent._main._pkg_name)));
 break; }
case 1: {
_mphone = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_mphone.OpenBrowser("bazaar://details?id=com.mxtech.videoplayer.ad")));
mostCurrent._which_dialoge = "";
 break; }
}
;
return "";
}
}
