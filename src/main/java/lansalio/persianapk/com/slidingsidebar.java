/*
 * A sliding drawer. _initialize adds a content panel and a hidden sidebar to parent, and
 * _opensidebar and _closesidebar both go through _move. _move animates translationX and raises the
 * listener subs set by _setonchangelisteners. Open and closed are only translations: the sidebar's
 * layout position stays off-screen, and closing returns it to translation 0.
 */
package lansalio.persianapk.com;

import anywheresoftware.b4a.BA;

/**
 * Class module: a sidebar that slides in over a content panel.
 * _initialize(ba, parent, sidebarWidth, position, pushContent, openDuration, closeDuration):
 * the content panel fills parent and the sidebar, sidebarWidth wide and as high as parent, waits
 * beyond one of its edges: the left edge when position is 0, the right edge when it is 1. When
 * pushContent is 1 the content panel slides along with the sidebar, when it is 0 the sidebar
 * slides over it. Opening takes openDuration ms and closing closeDuration ms.
 * _setonchangelisteners(module, fullyOpen, fullyClosed, onMove) names the module's subs raised
 * when the sidebar is fully open, when it is fully closed, and when it starts to move (with True
 * when it opens); each is raised only where the module has it.
 */
public class slidingsidebar {
public BA ba;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsidebar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontent = null;
public byte _position = (byte) 0;
public byte _pushcontent = (byte) 0;
public int _openduration = 0;
public int _closeduration = 0;
public Object _module = null;
public String _subfullyopen = "";
public String _subfullyclosed = "";
public String _submove = "";
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _sidebarwidth,byte _position,byte _pushcontent,int _openduration,int _closeduration) throws Exception{
ba = _ba;
this._position = _position;
this._pushcontent = _pushcontent;
this._openduration = _openduration;
this._closeduration = _closeduration;
_pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontent.Initialize(ba,"");
// Both panels are sized from parent's width and height at this moment, so parent must already be
// laid out; the panels do not follow later size changes.
_parent.AddView((android.view.View)(_pnlcontent.getObject()),0,0,_parent.getWidth(),_parent.getHeight());
_pnlsidebar = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsidebar.Initialize(ba,"");
_parent.AddView((android.view.View)(_pnlsidebar.getObject()),(_position==0 ? -_sidebarwidth : _parent.getWidth()),0,_sidebarwidth,_parent.getHeight());
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _sidebar() throws Exception{
return _pnlsidebar;
}
public anywheresoftware.b4a.objects.PanelWrapper  _contentpanel() throws Exception{
return _pnlcontent;
}
/** A drawable of the system's resources, by name. */
public android.graphics.drawable.Drawable  _loaddrawable(String _name) throws Exception{
// getIdentifier looks the name up in the android package and returns 0 when it is absent, which
// getDrawable rejects with Resources.NotFoundException.
return BA.applicationContext.getResources().getDrawable(android.content.res.Resources.getSystem().getIdentifier(_name,"drawable","android"));
}
public String  _setonchangelisteners(Object _module,String _fullyopen,String _fullyclosed,String _onmove) throws Exception{
this._module = _module;
_subfullyopen = _fullyopen;
_subfullyclosed = _fullyclosed;
_submove = _onmove;
return "";
}
public String  _opensidebar() throws Exception{
_move(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _closesidebar() throws Exception{
_move(anywheresoftware.b4a.keywords.Common.False);
return "";
}
private void _move(final boolean _open) throws Exception{
float _shift = 0f;
if (_open) { 
// A left sidebar moves right by its width and a right sidebar moves left: width 240 at position 1
// gives -240, bringing it onto the parent's last 240 pixels.
_shift = (float) (_position==0 ? _pnlsidebar.getWidth() : -_pnlsidebar.getWidth());
 };
if (_module != null) { 
// Raised before the animation starts, so the move sub always comes before the fully-open or
// fully-closed sub in the end action. Until _setonchangelisteners is called, _module stays null
// and no sub is raised.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_module,_submove,(Object)(_open));
 };
_pnlsidebar.getObject().animate().translationX(_shift).setDuration(_open ? _openduration : _closeduration).withEndAction(new Runnable() {
public void run() {
try {
if (_module != null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_module,_open ? _subfullyopen : _subfullyclosed);
 };
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
if (_pushcontent==1) { 
// The content panel gets the same shift and duration but no end action, so only the sidebar's
// animation reports completion.
_pnlcontent.getObject().animate().translationX(_shift).setDuration(_open ? _openduration : _closeduration);
 };
}
}
