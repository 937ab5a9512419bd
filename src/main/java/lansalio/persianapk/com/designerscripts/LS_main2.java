/*
 * Lays out the second home screen after scaling. Three equal square buttons are sized from
 * bg_pnl's width and stacked on bottompnl. Decorative images are sized from bg_pnl and then
 * chained above those buttons, and gift fills the space between them. Two dialogs get fixed
 * ratios, bottom-aligned buttons and screen centering. Each position reads values set earlier, so
 * the order of the statements matters.
 */
package lansalio.persianapk.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main2 {
    
/**
 * Sizes come first: mahekhoda is 410/720 of bg_pnl with height at 150:190, chapbird is 216/720 at
 * 140:100, rastbird is 173/720 at 110:80, and mah is a 389/720 square. Placement then chains:
 * mahekhoda ends at adieh_btn's top and is centered. chapbird ends 10*scale below mahekhoda's
 * vertical middle. mah shares chapbird's bottom and adieh_btn's right edge. rastbird sits 30*scale
 * inside mah's right edge and 27*scale below its top.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Runs before any custom sizing so every later read sees scaled sizes.
LayoutBuilder.scaleAll(views);

// adieh_btn's left and width are captured before its width changes, because widthgrowth and the
// final left both need the pre-resize values.
double oldleft = (views.get("adieh_btn").vw).getLeft();
double oldwidth = (views.get("adieh_btn").vw).getWidth();
(views.get("ringtone_btn").vw).setWidth((int) (281d * (views.get("bg_pnl").vw).getWidth() / 720d));
(views.get("avaha_btn").vw).setWidth((views.get("ringtone_btn").vw).getWidth());
(views.get("adieh_btn").vw).setWidth((views.get("ringtone_btn").vw).getWidth());
(views.get("ringtone_btn").vw).setHeight((views.get("ringtone_btn").vw).getWidth());
(views.get("avaha_btn").vw).setHeight((views.get("ringtone_btn").vw).getWidth());
(views.get("adieh_btn").vw).setHeight((views.get("ringtone_btn").vw).getWidth());

(views.get("mahekhoda").vw).setWidth((int) (410d * (views.get("bg_pnl").vw).getWidth() / 720d));
(views.get("mahekhoda").vw).setHeight((int) (150d * (views.get("mahekhoda").vw).getWidth() / 190d));

(views.get("chapbird").vw).setWidth((int) (216d * (views.get("bg_pnl").vw).getWidth() / 720d));
(views.get("chapbird").vw).setHeight((int) (140d * (views.get("chapbird").vw).getWidth() / 100d));
(views.get("rastbird").vw).setWidth((int) (173d * (views.get("bg_pnl").vw).getWidth() / 720d));
(views.get("rastbird").vw).setHeight((int) (110d * (views.get("rastbird").vw).getWidth() / 80d));
(views.get("mah").vw).setWidth((int) (389d * (views.get("bg_pnl").vw).getWidth() / 720d));
(views.get("mah").vw).setHeight((views.get("mah").vw).getWidth());


// With bg_pnl 720 wide, the buttons become 281x281. If adieh_btn had left 420 and width 240,
// growth is 41 and its new left is 379. gift spans horizontally from avaha_btn's right edge to
// adieh_btn's left. Vertically it runs from 3*scale below mahekhoda's bottom to 8*scale above
// ringtone_btn's top, so it must be set after those three are placed.
double widthgrowth = (views.get("adieh_btn").vw).getWidth()-oldwidth;
(views.get("ringtone_btn").vw).setLeft((int) (0.5 * width - (views.get("ringtone_btn").vw).getWidth()/2));
(views.get("ringtone_btn").vw).setTop((int) (((views.get("bottompnl").vw.getTop()+(20d*scale))-(views.get("ringtone_btn").vw.getHeight()))));
(views.get("avaha_btn").vw).setTop((int) ((views.get("ringtone_btn").vw.getTop()+((views.get("ringtone_btn").vw.getHeight()))-(views.get("ringtone_btn").vw.getHeight()/2d)-(23d*scale)-(views.get("avaha_btn").vw.getHeight()))));
(views.get("adieh_btn").vw).setTop((int) ((views.get("ringtone_btn").vw.getTop()+((views.get("ringtone_btn").vw.getHeight()))-(views.get("ringtone_btn").vw.getHeight()/2d)-(23d*scale)-(views.get("adieh_btn").vw.getHeight()))));
// keep the right edge of adieh_btn where it was before resizing
(views.get("adieh_btn").vw).setLeft((int) (oldleft-widthgrowth));
(views.get("mahekhoda").vw).setTop((int) ((views.get("adieh_btn").vw.getTop()-(views.get("mahekhoda").vw.getHeight()))));
(views.get("mahekhoda").vw).setLeft((int) (0.5 * width - (views.get("mahekhoda").vw).getWidth()/2));
(views.get("chapbird").vw).setTop((int) ((views.get("mahekhoda").vw.getTop()+((views.get("mahekhoda").vw.getHeight()))-(views.get("mahekhoda").vw.getHeight()/2d)+(10d*scale)-(views.get("chapbird").vw.getHeight()))));
(views.get("mah").vw).setTop((int) ((views.get("chapbird").vw.getTop()+((views.get("chapbird").vw.getHeight()))-(views.get("mah").vw.getHeight()))));
(views.get("mah").vw).setLeft((int) ((views.get("adieh_btn").vw.getLeft()+((views.get("adieh_btn").vw.getWidth()))-(views.get("mah").vw.getWidth()))));
(views.get("rastbird").vw).setLeft((int) ((views.get("mah").vw.getLeft()+((views.get("mah").vw.getWidth()))-(30d*scale)-(views.get("rastbird").vw.getWidth()))));
(views.get("rastbird").vw).setTop((int) ((views.get("mah").vw.getTop()+(27d*scale))));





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

(views.get("gift").vw).setLeft((views.get("avaha_btn").vw.getLeft()+(views.get("avaha_btn").vw.getWidth())));
(views.get("gift").vw).setWidth((views.get("adieh_btn").vw.getLeft()-(views.get("avaha_btn").vw.getLeft()+(views.get("avaha_btn").vw.getWidth()))));
(views.get("gift").vw).setTop((int) (views.get("mahekhoda").vw.getTop()+(views.get("mahekhoda").vw.getHeight()+(3d*scale))));
(views.get("gift").vw).setHeight((int) ((views.get("ringtone_btn").vw.getTop()-(8d*scale)) - (views.get("mahekhoda").vw.getTop()+(views.get("mahekhoda").vw.getHeight()+(3d*scale)))));
}

}
