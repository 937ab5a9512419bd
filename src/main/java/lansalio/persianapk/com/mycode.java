/*
 * Static UI and device helpers that other modules call with their own BA context. They fade, scale
 * or slide a passed view with the AnimationPlus wrapper, set typeface and text size on buttons and
 * labels, and build toggle-button backgrounds from pairs of asset bitmaps. They also check for
 * files under fixed folders, look for one installed package, and block for a given time. No method
 * keeps state between calls: each builds fresh animation or drawable objects and applies them only
 * to the view it is given. getObject throws instead of returning an instance, so callers use the
 * static methods directly.
 */
package lansalio.persianapk.com;

public class mycode {
private static mycode mostCurrent = new mycode();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Module references that none of the static methods below read; they start as null.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public lansalio.persianapk.com.main _main = null;
public lansalio.persianapk.com.asli _asli = null;
public lansalio.persianapk.com.showringtone _showringtone = null;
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
// True when MX Player is among the installed packages.
public static boolean _is_mxplayer_installed(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper pm = null;
anywheresoftware.b4a.objects.collections.List apps = null;
boolean _installed = false;
int _i = 0;
pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
apps = new anywheresoftware.b4a.objects.collections.List();
_installed = false;
// The returned list holds installed package names, and each entry is compared with equals against
// one fixed name.
apps = pm.GetInstalledPackages();
{
final int step8 = 1;
final int limit8 = (int) (apps.getSize()-1);
_i = 0 ;
// With a step of 1, _i runs from 0 to size-1. An empty list gives a limit of -1, so nothing is
// checked and false is returned.
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8))  ) {
if ((apps.Get(_i)).equals((Object)("com.mxtech.videoplayer.ad"))) { 
_installed = anywheresoftware.b4a.keywords.Common.True;
// Stops at the first match, since later entries cannot change the result.
if (true) break;
 };
 }
};
return _installed;
}
/**
 * Returns true on every call, so any caller branching on it always takes the full-version path, as
 * _check_newsletter in the news service does.
 */
public static boolean _check_fullversion(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * The path is relative to the external storage root, so "a.mp3" is looked up as <external
 * root>/lansalio/a.mp3.
 */
public static boolean _file_exist(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"lansalio/"+_filename);
}
/**
 * Shrinks the panel about its center from full size to nothing over 500 ms with interpolator 1,
 * then sets the panel invisible.
 */
public static String _hidedialog(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a = null;
_a = new flm.b4a.animationplus.AnimationPlusWrapper();
if (_a.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_a.Stop((android.view.View)(_pnl.getObject()));
 };
_a.InitializeScaleCenter(_ba,"AnimPlus",1,1,0,0,(android.view.View)(_pnl.getObject()));
_a.setDuration(500);
_a.SetInterpolator(1);
// Stopping before Start clears any animation already running on the panel, so the new one begins
// from its start values.
_a.Stop((android.view.View)(_pnl.getObject()));
_a.Start((android.view.View)(_pnl.getObject()));
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fades the panel from opaque to transparent over 200 ms with interpolator 0 and leaves its
 * visibility flag unchanged, unlike _hidedialog.
 */
public static String _hidepnl(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _myanimation = null;
_myanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
_myanimation.InitializeAlpha(_ba,"AnimPlus",1,0);
_myanimation.setDuration(200);
_myanimation.SetInterpolator(0);
_myanimation.Stop((android.view.View)(_pnl.getObject()));
_myanimation.Start((android.view.View)(_pnl.getObject()));
// Persisting keeps the end alpha of 0 after the fade finishes; without it the panel would snap
// back to opaque.
_myanimation.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same fade-out as _hidepnl, but the caller gives the duration as text.
 */
public static String _hidesplash(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _cnv,String _timedelay) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _myanimation = null;
_myanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
_myanimation.InitializeAlpha(_ba,"AnimPlus",1,0);
// The text is parsed as a double and cut to whole milliseconds, so "1500.9" lasts 1500 ms. Text
// that is not a number throws NumberFormatException before any animation starts.
_myanimation.setDuration((long)(Double.parseDouble(_timedelay)));
_myanimation.SetInterpolator(0);
_myanimation.Stop((android.view.View)(_cnv.getObject()));
_myanimation.Start((android.view.View)(_cnv.getObject()));
_myanimation.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * True until lansalio_ft.txt exists in the internal folder. This method only reads that file and
 * never creates it.
 */
public static boolean _is_first_time(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lansalio_ft.txt"));
}
/**
 * Slides the view from its place to 200 dip above it over _time milliseconds and, with persistence
 * set, leaves it there. DipToCurrent scales by screen density, so at a density of 2 the shift is
 * 400 pixels.
 */
public static String _mah_move(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _move_obj,int _time) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
_a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_a1.InitializeTranslate(_ba,"AnimPlus_ctrl",0,0,0,(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(200)));
_a1.setDuration(_time);
_a1.SetInterpolator(0);
_a1.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_a1.Stop((android.view.View)(_move_obj.getObject()));
_a1.Start((android.view.View)(_move_obj.getObject()));
return "";
}
/**
 * _my_tf names a font file in the assets folder, loaded again on every call. The button text is
 * then sized and centered both horizontally and vertically.
 */
public static String _mybutton(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _mybutton,int _my_textsize,String _my_tf) throws Exception{
_mybutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_my_tf));
_mybutton.setTextSize(_my_textsize);
_mybutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Label counterpart of _mybutton without the gravity change, so the label keeps its own alignment.
 */
public static String _myview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _mlabel,int _textsize,String _my_tf) throws Exception{
_mlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_my_tf));
_mlabel.setTextSize((float) (_textsize));
return "";
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * When _visible is True, the view slides up 200 dip into its place. Otherwise it slides down 200
 * dip and stays there.
 */
public static String _showanimated_control_pnl(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _controller_obj,boolean _visible) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _myanimation = null;
_myanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
if (_visible==anywheresoftware.b4a.keywords.Common.True) { 
_myanimation.InitializeTranslate(_ba,"AnimPlus_ctrl",0,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(200)),0,0);
// The view is made visible before the slide starts, so the move up from 200 dip below can be seen.
// This branch sets no persistence because its end position is the view's own place.
_controller_obj.setVisible(anywheresoftware.b4a.keywords.Common.True);
_myanimation.setDuration(500);
_myanimation.SetInterpolator(0);
_myanimation.Stop((android.view.View)(_controller_obj.getObject()));
_myanimation.Start((android.view.View)(_controller_obj.getObject()));
 }else {
// The view is left visible.
_myanimation.InitializeTranslate(_ba,"AnimPlus_ctrl",0,0,0,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(200)));
// Persistence keeps the view 200 dip below after the 500 ms slide; without it the view would jump
// back into place.
_myanimation.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_myanimation.setDuration(500);
_myanimation.SetInterpolator(0);
_myanimation.Stop((android.view.View)(_controller_obj.getObject()));
_myanimation.Start((android.view.View)(_controller_obj.getObject()));
 };
return "";
}
/**
 * Reverse of _hidedialog: the panel is made visible first, then grows about its center from
 * nothing to full size over 500 ms with interpolator 3.
 */
public static String _showdialog(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a = null;
_a = new flm.b4a.animationplus.AnimationPlusWrapper();
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_a.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_a.Stop((android.view.View)(_pnl.getObject()));
 };
_a.InitializeScaleCenter(_ba,"AnimPlus",0,0,1,1,(android.view.View)(_pnl.getObject()));
_a.setDuration(500);
_a.SetInterpolator(3);
_a.Stop((android.view.View)(_pnl.getObject()));
_a.Start((android.view.View)(_pnl.getObject()));
return "";
}
/**
 * Fades the view in from transparent to opaque over the parsed duration, using the same text
 * parsing and failure as _hidesplash, and makes the view visible before the fade.
 */
public static String _showsplash(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _cnv,String _timedelay) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _myanimation = null;
_cnv.setVisible(anywheresoftware.b4a.keywords.Common.True);
_myanimation = new flm.b4a.animationplus.AnimationPlusWrapper();
_myanimation.InitializeAlpha(_ba,"AnimPlus",0,1);
_myanimation.setDuration((long)(Double.parseDouble(_timedelay)));
_myanimation.SetInterpolator(0);
_myanimation.Stop((android.view.View)(_cnv.getObject()));
_myanimation.Start((android.view.View)(_cnv.getObject()));
return "";
}
/**
 * Builds a state list from two asset bitmaps, the first for the checked state and the second for
 * unchecked, where the negated attribute means not checked. Each call loads both bitmaps again and
 * replaces the button's whole background.
 */
public static String _toggleload_all_nava(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _on = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _off = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
_on = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_off = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_on.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"all2.png").getObject()));
_off.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"all.png").getObject()));
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
// The checked entry is added first because a state list uses the first entry whose states match
// the button.
_sd.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_on.getObject()));
_sd.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_off.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
return "";
}
/**
 * Same state list as _toggleload_all_nava, with its own pair of asset images.
 */
public static String _toggleload_favorite(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _on = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _off = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
_on = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_off = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_on.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f1.png").getObject()));
_off.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f0.png").getObject()));
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_on.getObject()));
_sd.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_off.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
return "";
}
/**
 * Same state list as _toggleload_all_nava, with its own pair of asset images.
 */
public static String _toggleload_mahboobha(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _on = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _off = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
_on = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_off = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_on.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favor2.png").getObject()));
_off.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"favor.png").getObject()));
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_on.getObject()));
_sd.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_off.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
return "";
}
/**
 * Checked shows the stop image and unchecked shows the start image, built the same way as
 * _toggleload_all_nava.
 */
public static String _toggleload_play_pause(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _on = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _off = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
_on = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_off = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_on.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"media_playback_stop_002.png").getObject()));
_off.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"media_playback_start.png").getObject()));
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_on.getObject()));
_sd.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_off.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
return "";
}
/**
 * Checked shows the up image and unchecked the down image, built the same way as
 * _toggleload_all_nava.
 */
public static String _toggleload_updown(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _on = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _off = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
_on = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_off = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_on.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"up.png").getObject()));
_off.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"down.png").getObject()));
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_on.getObject()));
_sd.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_off.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
return "";
}
// Busy-waits for the given milliseconds while still processing UI events.
public static String _wait(anywheresoftware.b4a.BA _ba,int _t_) throws Exception{
long _n = 0L;
// The deadline is now plus _t_ ms: a call at time 1000 with 500 gives 1500. A zero or negative
// delay gives a deadline already reached, so the loop never runs.
_n = (long) ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_t_));
while (!(anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=_n)) {
// DoEvents lets queued UI messages run between checks. The call still does not return before the
// deadline, and the loop keeps the CPU busy the whole time.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
}
