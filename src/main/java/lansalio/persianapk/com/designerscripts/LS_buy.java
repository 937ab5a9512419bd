/*
 * Lays out a screen after scaling. sv is placed between toppnl and bottompnl, and dialoge_update
 * is given a fixed aspect ratio, bottom-aligned buttons and a centered position.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_buy {
    
/**
 * For a 748 px wide dialoge_update, the height becomes 201*748/374 = 402. yes_update_btn's top is
 * 402 minus its own height, taken from the dialog's height rather than its top, so centering the
 * dialog afterwards does not change it.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

(views.get("sv").vw).setTop((views.get("toppnl").vw.getTop()+(views.get("toppnl").vw.getHeight())));
(views.get("sv").vw).setHeight((views.get("bottompnl").vw.getTop()-(views.get("toppnl").vw.getTop()+(views.get("toppnl").vw.getHeight()))));

(views.get("dialoge_update").vw).setHeight((int) (201d * (views.get("dialoge_update").vw).getWidth() / 374d));
(views.get("yes_update_btn").vw).setTop(((views.get("dialoge_update").vw).getHeight()-(views.get("yes_update_btn").vw.getHeight())));
(views.get("no_update_btn").vw).setTop(((views.get("yes_update_btn").vw).getTop()));
(views.get("dialoge_update").vw).setLeft((int) (0.5 * width - (views.get("dialoge_update").vw).getWidth()/2));
(views.get("dialoge_update").vw).setTop((int) (0.5 * height - (views.get("dialoge_update").vw).getHeight()/2));
}

}
