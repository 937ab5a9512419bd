/*
 * Fetches a url on a new thread, then posts the result to the main thread's handler. There
 * _jobfinished stores the body and calls the subs named in the _callback fields on the module
 * named by _callbackactivity. _process_globals must run first, because it creates the
 * _successfulurls map that every other method uses. All state is static, so concurrent downloads
 * share one _complete flag and one set of callback names.
 */
package lansalio.persianapk.com;

import anywheresoftware.b4a.BA;

/**
 * Code module that downloads a url in the background and keeps its body in memory. When the
 * download ends it calls the callback activity's progress sub, its job-done sub with the job
 * name and, where it exists, its url-done sub with the url. _complete is True from then on until
 * the callback resets it.
 */
public class httputils_link {
private static httputils_link mostCurrent = new httputils_link();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _callbackactivity = "";
public static String _callbackjobdonesub = "";
public static String _callbackurldonesub = "";
public static String _callbackprogresssub = "";
public static boolean _complete = false;
/** The downloaded bodies by url; a failed url has none. */
public static java.util.HashMap<String, byte[]> _successfulurls = null;
public static String  _download(final BA _ba,final String _jobname,final String _url) throws Exception{
_complete = anywheresoftware.b4a.keywords.Common.False;
// Dropping the old body first keeps _issuccess False for this url while the fetch runs, and leaves
// it False if the fetch fails.
_successfulurls.remove(_url);
new Thread() {
public void run() {
byte[] _body = null;
try {
java.net.HttpURLConnection _connection = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
anywheresoftware.b4a.objects.streams.File.copy(_connection.getInputStream(),_out);
_body = _out.toByteArray();
} catch (java.io.IOException e) {
BA.LogInfo("Download failed: " + e);
}
final byte[] _result = _body;
// BA.handler runs the posted work on the main thread, so _jobfinished and the callbacks run there
// and not on the download thread.
BA.handler.post(new Runnable() {
public void run() {
try {
_jobfinished(_ba,_jobname,_url,_result);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
}.start();
return "";
}
private static String  _jobfinished(BA _ba,String _jobname,String _url,byte[] _body) throws Exception{
lansalio.persianapk.com.showringtone._progressstatus _status = null;
if (_body != null) { 
_successfulurls.put(_url,_body);
 };
_complete = anywheresoftware.b4a.keywords.Common.True;
_status = new lansalio.persianapk.com.showringtone._progressstatus();
_status.Initialize();
_status.Url = _url;
// Total and Downloaded are both the body's length, 0 on failure: a 2048-byte body reports 2048 of
// 2048.
_status.Total = (long) (_body == null ? 0 : _body.length);
_status.Downloaded = _status.Total;
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba,(Object)(_callbackactivity),_callbackprogresssub,(Object)(_status));
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba,(Object)(_callbackactivity),_callbackjobdonesub,(Object)(_jobname));
if (_body != null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba,(Object)(_callbackactivity),_callbackurldonesub,(Object)(_url));
 };
return "";
}
public static boolean  _issuccess(BA _ba,String _url) throws Exception{
return _successfulurls.containsKey(_url);
}
public static String  _process_globals() throws Exception{
_callbackactivity = "";
_callbackjobdonesub = "";
_callbackurldonesub = "";
_callbackprogresssub = "";
_complete = false;
_successfulurls = new java.util.HashMap<String, byte[]>();
return "";
}
public static String  _savefile(BA _ba,String _url,String _dir,String _filename) throws Exception{
java.io.OutputStream _out = null;
// OpenOutput with append False overwrites any file of that name; the body stays in the map after
// saving.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False).getObject();
_out.write(_successfulurls.get(_url));
_out.close();
return "";
}
}
