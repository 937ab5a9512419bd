/*
 * Lays out the home screen in dependency order after scaling. Three equal square buttons are sized
 * from bg_pnl's width and stacked on bottompnl. bg_madah_pnl is placed against those buttons, and
 * big_logo fills what is left below toppnl. Two dialogs get a fixed ratio, bottom-aligned buttons
 * and screen centering. Each step reads positions set by earlier ones, so reordering steps changes
 * the result.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
    
/**
 * Every key read here must exist in views, or the .vw access on null throws.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

// Left and width are saved before the resize because widthgrowth needs the old width and the final
// left needs the old left.
double oldleft = (views.get("hamkhani_btn").vw).getLeft();
double oldwidth = (views.get("hamkhani_btn").vw).getWidth();
(views.get("otherapp_btn").vw).setWidth((int) (250d * (views.get("bg_pnl").vw).getWidth() / 720d));
(views.get("takkhani_btn").vw).setWidth((views.get("otherapp_btn").vw).getWidth());
(views.get("hamkhani_btn").vw).setWidth((views.get("otherapp_btn").vw).getWidth());
(views.get("otherapp_btn").vw).setHeight((views.get("otherapp_btn").vw).getWidth());
(views.get("takkhani_btn").vw).setHeight((views.get("otherapp_btn").vw).getWidth());
(views.get("hamkhani_btn").vw).setHeight((views.get("otherapp_btn").vw).getWidth());

// With bg_pnl 720 wide, each button becomes 250x250. If hamkhani_btn had left 400 and width 200,
// growth is 50 and its new left is 350. A shrink gives negative growth and moves it right.
// otherapp_btn's bottom lands 20*scale below bottompnl's top, and the other two buttons end
// 23*scale above its vertical middle. bg_madah_pnl then ends 12*scale below takkhani_btn's top,
// and big_logo becomes a centered square reaching down to bg_madah_pnl's top.
double widthgrowth = (views.get("hamkhani_btn").vw).getWidth()-oldwidth;
(views.get("otherapp_btn").vw).setLeft((int) (0.5 * width - (views.get("otherapp_btn").vw).getWidth()/2));
(views.get("otherapp_btn").vw).setTop((int) (((views.get("bottompnl").vw.getTop()+(20d*scale))-(views.get("otherapp_btn").vw.getHeight()))));
(views.get("takkhani_btn").vw).setTop((int) ((views.get("otherapp_btn").vw.getTop()+((views.get("otherapp_btn").vw.getHeight()))-(views.get("otherapp_btn").vw.getHeight()/2d)-(23d*scale)-(views.get("takkhani_btn").vw.getHeight()))));
(views.get("hamkhani_btn").vw).setTop((int) ((views.get("otherapp_btn").vw.getTop()+((views.get("otherapp_btn").vw.getHeight()))-(views.get("otherapp_btn").vw.getHeight()/2d)-(23d*scale)-(views.get("hamkhani_btn").vw.getHeight()))));
// keep the right edge of hamkhani_btn where it was before resizing
(views.get("hamkhani_btn").vw).setLeft((int) (oldleft-widthgrowth));



(views.get("dialoge").vw).setHeight((int) (201d * (views.get("dialoge").vw).getWidth() / 374d));
(views.get("yes_btn").vw).setTop(((views.get("dialoge").vw).getHeight()-(views.get("yes_btn").vw.getHeight())));
(views.get("no_btn").vw).setTop(((views.get("yes_btn").vw).getTop()));
(views.get("fivestar_btn").vw).setTop((int) (((views.get("yes_btn").vw).getTop()-1d*scale)));


(views.get("dialoge").vw).setLeft((int) (0.5 * width - (views.get("dialoge").vw).getWidth()/2));
(views.get("dialoge").vw).setTop((int) (0.5 * height - (views.get("dialoge").vw).getHeight()/2));


(views.get("dialoge_update").vw).setHeight((int) (201d * (views.get("dialoge_update").vw).getWidth() / 374d));
(views.get("yes_update_btn").vw).setTop(((views.get("dialoge_update").vw).getHeight()-(views.get("yes_update_btn").vw.getHeight())));
(views.get("no_update_btn").vw).setTop(((views.get("yes_update_btn").vw).getTop()));
(views.get("dialoge_update").vw).setLeft((int) (0.5 * width - (views.get("dialoge_update").vw).getWidth()/2));
(views.get("dialoge_update").vw).setTop((int) (0.5 * height - (views.get("dialoge_update").vw).getHeight()/2));

(views.get("bg_madah_pnl").vw).setHeight((int) (281d * (views.get("bg_madah_pnl").vw).getWidth() / 786d));
(views.get("bg_madah_pnl").vw).setTop((int) (((views.get("takkhani_btn").vw.getTop()+(12d*scale))-(views.get("bg_madah_pnl").vw.getHeight()))));


(views.get("big_logo").vw).setTop((int) (views.get("toppnl").vw.getTop()+(views.get("toppnl").vw.getHeight())-(15d*scale)));    
(views.get("big_logo").vw).setHeight((int) ((views.get("bg_madah_pnl").vw.getTop())-(views.get("toppnl").vw.getTop()+(views.get("toppnl").vw.getHeight())-(15d*scale))));
(views.get("big_logo").vw).setWidth((views.get("big_logo").vw).getHeight());
(views.get("big_logo").vw).setLeft((int) (0.5 * width - (views.get("big_logo").vw).getWidth()/2));

(views.get("madah_name").vw).setTop((int) ((views.get("bg_madah_pnl").vw.getHeight()-(views.get("madah_name").vw.getHeight())-(3d*scale))));

}
}
