/*
 * Android service that checks for a new newsletter every minute. It downloads a text file from the
 * main module's base URL into internal storage, compares that file's first line with a stored
 * number, and posts a notification when the download is newer. Control runs from a start request
 * to _service_start, which begins an asynchronous GET. The HTTP client's callbacks stream the body
 * into _target, and both the success and error paths end in _finish, which runs _check_newsletter
 * only after a successful stream. The job status, output stream, newsletter fields and a flag
 * marking that this connection already downloaded are static and shared across these calls.
 */
package lansalio.persianapk.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class news_service extends  android.app.Service{
	/**
	 * Forwards any broadcast to this service, packing the received intent under the
	 * b4a_internal_intent extra so handleStart can pass the original intent on.
	 */
	public static class news_service_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            android.content.Intent in = new android.content.Intent(context, news_service.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _check_newsletter reads it to reach another
     * module.
     */
    static news_service mostCurrent;
	/**
	 * Created on the first onCreate in the process and kept after the service is destroyed, so
	 * later creations reuse it and skip the setup inside the null check.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return news_service.class;
	}
    @Override
	public void onCreate() {
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "lansalio.persianapk.com", "lansalio.persianapk.com.news_service");
            try {
                // Runs the main module's process-global setup by reflection before any sub here
                // can run. A missing class or method becomes a RuntimeException, and the service
                // is not created.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Indexes this class's subs by name; raiseEvent and the htSubs lookup in handleStart
			// depend on this index.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "lansalio.persianapk.com.news_service", processBA, _service);
		}
        BA.LogInfo("** Service (news_service) Create **");
        // Runs _service_create, which sets up the HTTP client and the stored number file.
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        // Not sticky: the system does not restart a killed service on its own, and the next run
        // comes from the alarm that _service_start sets.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (news_service) Start **");
    	// A missing service_start sub makes the start do nothing. _service_start here takes no
    	// parameters, so the else branch runs and the intent is not passed on.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			// A null intent leaves the wrapper uninitialized, and an intent from the receiver
    			// is unwrapped to the broadcast it carried.
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (news_service) Destroy **");
    	// Runs _service_destroy before the references are cleared.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service can only be started.
		return null;
	}
public static anywheresoftware.b4a.http.HttpClientWrapper _hc = null;
public static String _url = "";
public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _target = null;
/**
 * Compared with the three status values below, which are all 0 until _process_globals sets them to
 * 0, 1 and 2.
 */
public static int _jobstatus = 0;
public static int _status_none = 0;
public static int _status_working = 0;
public static int _status_done = 0;
public static boolean _donesuccessfully = false;
public static String _newsletter_no = "";
public static String _newsletter_title = "";
public static String _newsletter_chekide = "";
public static String _newsletter_body = "";
public static String _newsletter_button_title = "";
public static String _newsletter_type = "";
public static String _newsletter_address = "";
/**
 * Set after a successful download and cleared only in _check_change_network, when the mobile data
 * state is DISCONNECTED or SUSPENDED.
 */
public static boolean _down_shode = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public lansalio.persianapk.com.main _main = null;
public lansalio.persianapk.com.asli _asli = null;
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
public lansalio.persianapk.com.comment _comment = null;
public lansalio.persianapk.com.ads _ads = null;
// True while mobile data or wifi is on and nothing has been downloaded on this connection yet.
public static boolean  _check_change_network() throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
boolean _fl = false;
_phone1 = new anywheresoftware.b4a.phone.Phone();
_fl = Common.True;
// With wifi on and a download already done, the second branch returns false without clearing the
// flag, so no new download starts while wifi stays on. For example, data DISCONNECTED with wifi on
// and the flag true gives false and keeps the flag. With wifi off, the same data state clears it.
if ((_phone1.GetDataState().equals("CONNECTED") && _down_shode==Common.False) || (_phone1.GetSettings("wifi_on").equals(BA.NumberToString(1)) && _down_shode==Common.False)) { 
_fl = Common.True;
 }else 
{ if (_phone1.GetSettings("wifi_on").equals(BA.NumberToString(1)) && _down_shode==Common.True) { 
_fl = Common.False;
 }else 
{ if (_phone1.GetDataState().equals("DISCONNECTED")) { 
_down_shode = Common.False;
_fl = Common.False;
 }else 
{ if (_phone1.GetDataState().equals("SUSPENDED")) { 
_down_shode = Common.False;
_fl = Common.False;
 }else {
_fl = Common.False;
 }}}}
;
return _fl;
}
// Notifies when the downloaded newsletter number is newer than the stored one.
public static String  _check_newsletter() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
// Throws if lansalio_news.txt is missing. Line 0 holds the newsletter number, and lines 1 to 6
// are read only when that number is newer.
_lst = Common.File.ReadList(Common.File.getDirInternal(),"lansalio_news.txt");
_newsletter_no = BA.ObjectToString(_lst.Get(0));
// Both numbers are compared as doubles: a stored "3" and a downloaded "4" read the other lines,
// store "4" and notify, while equal numbers do nothing. A non-numeric value in either file throws.
if (Double.parseDouble(Common.File.GetText(Common.File.getDirInternal(),"lansalio_Newsletter_no.txt"))<Double.parseDouble(_newsletter_no)) { 
_newsletter_title = BA.ObjectToString(_lst.Get(1));
_newsletter_chekide = BA.ObjectToString(_lst.Get(2));
_newsletter_body = BA.ObjectToString(_lst.Get(3));
_newsletter_button_title = BA.ObjectToString(_lst.Get(4));
_newsletter_type = BA.ObjectToString(_lst.Get(5));
_newsletter_address = BA.ObjectToString(_lst.Get(6));
// The new number is stored before the takhfif check, so a skipped takhfif newsletter still counts
// as seen and is not offered again.
Common.File.WriteString(Common.File.getDirInternal(),"lansalio_Newsletter_no.txt",_newsletter_no);
if ((_newsletter_type).equals("takhfif")) { 
// Because _check_fullversion returns true on every call, a takhfif newsletter returns here without
// a notification.
if (mostCurrent._mycode._check_fullversion(processBA)) { 
return "";
 };
 };
// The shared static wrapper is set up again for each notification. Id 1 makes a newer newsletter
// replace the one already shown, and tapping it opens the news module.
_n.Initialize();
_n.setIcon("news");
_n.SetInfo(processBA,_newsletter_title,_newsletter_chekide,news.getObject());
_n.setAutoCancel(Common.True);
_n.setSound(Common.False);
_n.setVibrate(Common.False);
_n.Notify(1);
 };
return "";
}
/**
 * The status is done only while _check_newsletter runs and then returns to none, so the next
 * _service_start may download again. If _check_newsletter throws, the status stays done, which is
 * not working and so still allows a new download.
 */
public static String  _finish() throws Exception{
Common.Log("Service finished downloading");
_jobstatus = _status_done;
if (_donesuccessfully) { 
_check_newsletter();
 };
_jobstatus = _status_none;
return "";
}
public static String  _hc_responseerror(String _error,int _statuscode,int _taskid) throws Exception{
// Closes the output file to release it. _down_shode is left unchanged, so the next scheduled start
// retries.
_target.Close();
_donesuccessfully = Common.False;
_finish();
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
// Streams the body into the open news file in the background. True closes the stream at the end,
// and the Response prefix routes completion to _response_streamfinish.
_response.GetAsynchronously(processBA,"Response",(java.io.OutputStream)(_target.getObject()),Common.True,_taskid);
return "";
}
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4a.http.HttpClientWrapper();
_url = "";
_target = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_jobstatus = 0;
_status_none = 0;
_status_working = 1;
_status_done = 2;
_donesuccessfully = false;
_newsletter_no = "";
_newsletter_title = "";
_newsletter_chekide = "";
_newsletter_body = "";
_newsletter_button_title = "";
_newsletter_type = "";
_newsletter_address = "";
_down_shode = false;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
if (_success) { 
// Only a complete stream marks this connection as served, which makes _check_change_network refuse
// further downloads until the flag is cleared.
_down_shode = Common.True;
 };
_donesuccessfully = _success;
_finish();
return "";
}
public static String  _service_create() throws Exception{
// The HC prefix routes the client's results to _hc_responsesuccess and _hc_responseerror.
_hc.Initialize("HC");
// Writes 0 as the stored number on first run, so the comparison in _check_newsletter can parse it
// and any newsletter numbered above 0 counts as new.
if (Common.File.Exists(Common.File.getDirInternal(),"lansalio_Newsletter_no.txt")==Common.False) { 
Common.File.WriteString(Common.File.getDirInternal(),"lansalio_Newsletter_no.txt","0");
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
// Downloads the news file when the network allows it and no download is running, and reschedules
// itself every minute.
public static String  _service_start() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req = null;
_req = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
if (_check_change_network() && _jobstatus!=_status_working) { 
_url = mostCurrent._main._base_url+"lansalio_news.txt";
// Append is false, so the previous news file is truncated before the request is sent.
_target = Common.File.OpenOutput(Common.File.getDirInternal(),"lansalio_news.txt",Common.False);
_req.InitializeGet(_url);
_hc.Execute(processBA,_req,1);
// Results arrive later through the HC events. The working status keeps a start a minute later from
// reopening the file while this job runs.
_jobstatus = _status_working;
 };
// Reschedules one minute ahead on every start, even when no download began, and the true flag lets
// the alarm wake the device.
Common.StartServiceAt(processBA,(Object)(""),Common.DateTime.getNow()+60000,Common.True);
return "";
}
}
