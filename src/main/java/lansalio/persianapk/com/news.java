/*
 * Shows the newsletter. After the first layout pass, activity_create loads the outer layout, then
 * inner_news into the scroll view's panel. It then copies news_service's title, body and button
 * text into the labels and the button. The texts are read once, so a newsletter that news_service
 * replaces later shows only when the screen is created again. Clicks on news_btn reach
 * _news_btn_click, which works through mostCurrent; that handle is null while the screen is
 * paused.
 */
package lansalio.persianapk.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Newsletter screen: layout news, with inner_news in its scroll view, showing the newsletter that
 * news_service holds. news_btn opens the newsletter's address. The lifecycle is trimmed from
 * asli's, as in aboutus.
 */
public class news extends Activity {
	public static news mostCurrent;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
    public static Class<?> getObject() {
		return news.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "lansalio.persianapk.com", "lansalio.persianapk.com.news");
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
		// Pins the root to its measured size before the layouts are loaded into it.
		layout.getLayoutParams().height = layout.getHeight();
		layout.getLayoutParams().width = layout.getWidth();
		activityBA = new BA(this, layout, processBA, "lansalio.persianapk.com", "lansalio.persianapk.com.news");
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
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _news_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _news_body = null;
public anywheresoftware.b4a.objects.ButtonWrapper _news_btn = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("news",mostCurrent.activityBA);
// _sv, _news_title, _news_body and _news_btn are assigned nowhere in this class; the layout loads
// fill them, so the texts can be set only after both loads.
mostCurrent._sv.getPanel().LoadLayout("inner_news",mostCurrent.activityBA);
mostCurrent._news_title.setText(news_service._newsletter_title);
mostCurrent._news_body.setText(news_service._newsletter_body);
mostCurrent._news_btn.setText(news_service._newsletter_button_title);
return "";
}
public static String  _news_btn_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _mphone = null;
_mphone = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// OpenBrowser builds an intent that views the address; StartActivity hands it to the system from
// this activity's BA.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_mphone.OpenBrowser(news_service._newsletter_address)));
return "";
}
}
