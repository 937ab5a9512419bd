/*
 * Lays out the news screen after scaling. sv overlaps toppnl and bottompnl by 10*scale each, and
 * dialoge_update gets a 201:374 height-to-width ratio, bottom-aligned buttons and a centered
 * position.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_news {
    
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// For sv: with toppnl's bottom at 100, bottompnl's top at 900 and scale 2, the top is 80 and the
// height is (900+20) - 80 = 840.
LayoutBuilder.scaleAll(views);

(views.get("sv").vw).setTop((int) ((views.get("toppnl").vw.getTop()+(views.get("toppnl").vw.getHeight()))-(10d*scale)));
(views.get("sv").vw).setHeight((int) (((views.get("bottompnl").vw.getTop()+(10d*scale))-(views.get("toppnl").vw.getTop()+(views.get("toppnl").vw.getHeight())-(10d*scale)))));

(views.get("dialoge_update").vw).setHeight((int) (201d * (views.get("dialoge_update").vw).getWidth() / 374d));
(views.get("yes_update_btn").vw).setTop(((views.get("dialoge_update").vw).getHeight()-(views.get("yes_update_btn").vw.getHeight())));
(views.get("no_update_btn").vw).setTop(((views.get("yes_update_btn").vw).getTop()));
(views.get("dialoge_update").vw).setLeft((int) (0.5 * width - (views.get("dialoge_update").vw).getWidth()/2));
(views.get("dialoge_update").vw).setTop((int) (0.5 * height - (views.get("dialoge_update").vw).getHeight()/2));
}
}
