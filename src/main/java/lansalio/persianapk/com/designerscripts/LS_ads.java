/*
 * Sizes the ad images after scaling. topads keeps height to width at 584:685, and mediumads fills
 * the space from topads' bottom down to 15*scale above demo_btn. mediumads then takes its width
 * from that height at 685:393 and is centered horizontally.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ads {
    
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Scaling runs first so every ratio below starts from scaled sizes. For example, a 685 px wide
// topads becomes 584 px high, and a 393 px gap gives mediumads a width of 685.
LayoutBuilder.scaleAll(views);
(views.get("topads").vw).setHeight((int) ((views.get("topads").vw).getWidth() * 584d / 685d));
(views.get("mediumads").vw).setTop((views.get("topads").vw.getTop()+(views.get("topads").vw.getHeight())));
(views.get("mediumads").vw).setHeight(((int) ((views.get("demo_btn").vw.getTop()-15d*scale)-(views.get("topads").vw.getTop()+(views.get("topads").vw.getHeight())))));
(views.get("mediumads").vw).setWidth((int) ((views.get("mediumads").vw).getHeight() * 685d / 393d));
(views.get("mediumads").vw).setLeft((int) (0.5 * width - (views.get("mediumads").vw).getWidth()/2));
}
}
