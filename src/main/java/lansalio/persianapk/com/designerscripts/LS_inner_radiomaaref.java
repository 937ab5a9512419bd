/*
 * Scales the layout and centers icon_pnl, bgtxt_pnl and radiomaarefsite_btn horizontally. Each
 * left is half the screen width minus half the view's width.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_inner_radiomaaref {
    
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Scaling must run first, since the centering reads each view's already-scaled width.
LayoutBuilder.scaleAll(views);
(views.get("icon_pnl").vw).setLeft((int) (0.5 * width - (views.get("icon_pnl").vw).getWidth()/2));
(views.get("bgtxt_pnl").vw).setLeft((int) (0.5 * width - (views.get("bgtxt_pnl").vw).getWidth()/2));
(views.get("radiomaarefsite_btn").vw).setLeft((int) (0.5 * width - (views.get("radiomaarefsite_btn").vw).getWidth()/2));

}
}
