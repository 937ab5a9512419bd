/*
 * Scales the layout, then makes big_logo 80% of the screen width with height at 486:467 of that
 * width, centered both ways.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_animation {
    
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// On a 720 px wide screen, width is 576, height is (int)(486*576/467) = 599, and left is 360 - 288
// = 72.
LayoutBuilder.scaleAll(views);
(views.get("big_logo").vw).setWidth((int) (0.80* width));
(views.get("big_logo").vw).setHeight((int) (486d * (views.get("big_logo").vw).getWidth() / 467d));
(views.get("big_logo").vw).setLeft((int) (0.5 * width - (views.get("big_logo").vw).getWidth()/2));
(views.get("big_logo").vw).setTop((int) (0.5 * height - (views.get("big_logo").vw).getHeight()/2));
}
}
