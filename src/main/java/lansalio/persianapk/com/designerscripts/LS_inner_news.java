/*
 * Scales the layout and horizontally centers icon_pnl, bgtxt_pnl and news_btn. Each left is
 * computed from the screen width and the view's own scaled width.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_inner_news {
    
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// On a 1080 wide screen, a 400 wide news_btn gets left 540 - 200 = 340.
LayoutBuilder.scaleAll(views);
(views.get("icon_pnl").vw).setLeft((int) (0.5 * width - (views.get("icon_pnl").vw).getWidth()/2));
(views.get("bgtxt_pnl").vw).setLeft((int) (0.5 * width - (views.get("bgtxt_pnl").vw).getWidth()/2));
(views.get("news_btn").vw).setLeft((int) (0.5 * width - (views.get("news_btn").vw).getWidth()/2));
}
}
