/*
 * A swipeable row of panels. _initialize stores the settings and _modelittlepanelszoom creates the
 * panels. _start picks the front panel and lays out the row, and _panels_touch turns touches into
 * moves or click events. _current is the 0-based index of the front panel, shared by _arrange,
 * _moveto and the touch handler, and every layout pass goes through _arrange. _start must follow
 * _modelittlepanelszoom, which leaves every panel at left 0.
 */
package lansalio.persianapk.com;

import anywheresoftware.b4a.BA;

/**
 * Class module: a row of panels with one in front, moved by swipes.
 * _initialize(ba, eventName, duration, parent, module, animate): the panels live in parent; a
 * move slides them over duration ms, or at once when animate is False; a tap on the front panel
 * raises the module's "&lt;eventName&gt;_Click" sub with a _touchdata whose Tag is that panel's tag.
 * _modelittlepanelszoom(count, width, height, centreY, gap, loop, zoom, swipeDistance): count
 * panels of width x height, tagged 1..count, side by side gap apart, with their centres on the
 * line centreY measured from the top of the module's screen; the front one is centred in parent
 * and zoomed to zoom percent. A finger that moves swipeDistance or more to the left brings the
 * next panel to the front, to the right the previous one; past either end the row stops, or goes
 * round when loop is True.
 */
public class slidingpanels {
public BA ba;
public String _eventname = "";
public int _duration = 0;
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public Object _module = null;
public boolean _animate = false;
public anywheresoftware.b4a.objects.PanelWrapper[] _panels = null;
public int _current = 0;
public int _gap = 0;
public boolean _loop = false;
public int _zoom = 0;
public int _swipedistance = 0;
public float _downx = 0f;
public float _downy = 0f;
public static class _touchdata{
public boolean IsInitialized;
public Object Tag;
public void Initialize() {
IsInitialized = true;
Tag = new Object();
}
}
public String  _initialize(BA _ba,String _eventname,int _duration,anywheresoftware.b4a.objects.PanelWrapper _parent,Object _module,boolean _animate) throws Exception{
ba = _ba;
this._eventname = _eventname;
this._duration = _duration;
this._parent = _parent;
this._module = _module;
this._animate = _animate;
return "";
}
public String  _modelittlepanelszoom(int _count,int _width,int _height,int _centrey,int _gap,boolean _loop,int _zoom,int _swipedistance) throws Exception{
int _i = 0;
this._gap = _gap;
this._loop = _loop;
this._zoom = _zoom;
this._swipedistance = _swipedistance;
_panels = new anywheresoftware.b4a.objects.PanelWrapper[_count];
for (_i = 0; _i < _count; _i++) {
_panels[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
_panels[_i].Initialize(ba,"");
_panels[_i].getObject().setTag((Object)(_i+1));
// The top turns the screen line centreY into parent coordinates: centreY 400, height 200 and a
// parent top of 100 on screen give top 200.
_parent.AddView((android.view.View)(_panels[_i].getObject()),0,(int) (_centrey-_height/(double)2-_screenoffset(_parent)[1]),_width,_height);
}
return "";
}
/** The view's left and top on the module's screen, added up through the panels that hold it. */
private static int[]  _screenoffset(anywheresoftware.b4a.objects.ViewWrapper<?> _view) throws Exception{
int[] _offset = new int[2];
android.view.View _v = _view.getObject();
while (_v.getLayoutParams() instanceof anywheresoftware.b4a.BALayout.LayoutParams) {
_offset[0] += ((anywheresoftware.b4a.BALayout.LayoutParams) _v.getLayoutParams()).left;
_offset[1] += ((anywheresoftware.b4a.BALayout.LayoutParams) _v.getLayoutParams()).top;
_v = (android.view.View) _v.getParent();
}
return _offset;
}
public String  _start(int _index) throws Exception{
_current = _index;
_arrange(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _getcurrentpanel() throws Exception{
// The index is 0-based, unlike the 1-based tags: a front panel tagged 3 gives "2".
return BA.NumberToString(_current);
}
private void _arrange(boolean _slide) throws Exception{
int _i = 0;
int _left = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
for (_i = 0; _i < _panels.length; _i++) {
_p = _panels[_i];
// Each panel sits whole steps of width plus gap away from the centred slot: parent width 1000,
// width 200, gap 20 and _current 1 give lefts 180, 400 and 620.
_left = (int) (_parent.getWidth()/(double)2-_p.getWidth()/(double)2+(_i-_current)*(_p.getWidth()+_gap));
if (_slide && _animate) { 
// The animation runs from the old offset to 0 while setLeft moves the view at once, so the slide
// is drawn starting from where the panel was.
android.view.animation.TranslateAnimation _a = new android.view.animation.TranslateAnimation(_p.getLeft()-_left,0,0,0);
_a.setDuration(_duration);
_p.getObject().startAnimation(_a);
 };
_p.setLeft(_left);
// A zoom of 120 scales the front panel by 1.2 about its centre; every other panel goes back to
// scale 1.
_p.getObject().setScaleX(_i==_current ? _zoom/100f : 1f);
_p.getObject().setScaleY(_i==_current ? _zoom/100f : 1f);
}
}
private void _moveto(int _index) throws Exception{
if (_loop) { 
// With loop on, the index wraps: with 5 panels, -1 becomes 4 and 5 becomes 0.
_index = (_index+_panels.length)%_panels.length;
 }else {
_index = Math.max(0,Math.min(_panels.length-1,_index));
 };
if (_index==_current) { 
return;
 };
_current = _index;
_arrange(anywheresoftware.b4a.keywords.Common.True);
}
/** Takes the screen's touch events: a swipe moves the row, a tap on the front panel is a click. */
public String  _panels_touch(int _action,float _x,float _y) throws Exception{
int[] _offset = null;
_touchdata _td = null;
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_downx = _x;
_downy = _y;
 }else if (_action==android.view.MotionEvent.ACTION_UP) { 
// With a swipe distance of 50, down at 300 and up at 240 give -60, so the next panel comes to the
// front.
if (_x-_downx<=-_swipedistance) { 
_moveto(_current+1);
 }else if (_x-_downx>=_swipedistance) { 
_moveto(_current-1);
 }else {
_offset = _screenoffset(_panels[_current]);
// The tap is tested at the down point against the front panel's unscaled layout rectangle, so x
// and y must be in the same screen coordinates that _screenoffset returns.
if (_downx>=_offset[0] && _downx<=_offset[0]+_panels[_current].getWidth() && _downy>=_offset[1] && _downy<=_offset[1]+_panels[_current].getHeight()) { 
_td = new _touchdata();
_td.Initialize();
_td.Tag = _panels[_current].getObject().getTag();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_module,_eventname+"_Click",(Object)(_td));
 };
 };
 };
return "";
}
}
