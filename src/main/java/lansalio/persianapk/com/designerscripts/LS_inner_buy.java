/*
 * Scales the layout and centers four views horizontally: icon_pnl, bgtxt_pnl, full_btn and
 * demo_btn. Each left is half the screen width minus half that view's scaled width.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_inner_buy {
    
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The widths read below are the scaled ones. For example, a 200 wide button on a 720 wide screen
// gets left 260.
LayoutBuilder.scaleAll(views);
(views.get("icon_pnl").vw).setLeft((int) (0.5 * width - (views.get("icon_pnl").vw).getWidth()/2));
(views.get("bgtxt_pnl").vw).setLeft((int) (0.5 * width - (views.get("bgtxt_pnl").vw).getWidth()/2));
(views.get("full_btn").vw).setLeft((int) (0.5 * width - (views.get("full_btn").vw).getWidth()/2));
(views.get("demo_btn").vw).setLeft((int) (0.5 * width - (views.get("demo_btn").vw).getWidth()/2));

}
}
