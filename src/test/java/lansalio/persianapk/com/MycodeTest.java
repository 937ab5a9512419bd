/*
 * Calls mycode's static helpers directly against a started asli activity and checks the
 * animations, fonts, toggle images, and file and package checks they apply. The @Before step
 * starts the app and keeps its activityBA, which every helper takes as its first argument.
 * Animated results are read by running each view's animation to its end in endTranslationY, not by
 * waiting for frames.
 */
package lansalio.persianapk.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;

public class MycodeTest extends AppTestBase {
    private asli a;
    private BA ba;

    @Before
    public void start() {
        served.put("info_lansalio.txt", "1.0\n");
        a = startApp();
        ba = a.activityBA;
    }

    private static ConcreteViewWrapper view(AbsObjectWrapper<? extends View> w) {
        // Puts the same View into a ConcreteViewWrapper, the wrapper type these helpers are called
        // with here.
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), w.getObject());
    }

    /** Where the view's animation has moved it vertically once it ends. */
    private static float endTranslationY(View v) {
        Animation animation = v.getAnimation();
        // The animation must be initialized with view and parent sizes before it can produce a
        // transformation.
        animation.initialize(10, 10, 10, 10);
        Transformation t = new Transformation();
        // Starting at 0 and sampling at the duration gives the transformation at the end, where
        // the interpolated time is 1.
        animation.setStartTime(0);
        animation.getTransformation(animation.getDuration(), t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    @Test
    public void dialogsScaleAboutTheirCentreAndPanelsFadeOut() throws Exception {
        // _showdialog makes the dialog visible and scales it in. _hidedialog hides it.
        mycode._showdialog(ba, a._dialoge);
        assertTrue(a._dialoge.getVisible());
        assertTrue(a._dialoge.getObject().getAnimation() instanceof ScaleAnimation);
        mycode._hidedialog(ba, a._dialoge);
        assertFalse(a._dialoge.getVisible());
        a._backpanel.setVisible(true);
        // _hidepnl fades the panel with fillAfter, so the faded end state is held while the panel
        // stays visible.
        mycode._hidepnl(ba, a._backpanel);
        assertTrue(a._backpanel.getObject().getAnimation() instanceof AlphaAnimation);
        assertTrue(a._backpanel.getObject().getAnimation().getFillAfter());
        assertTrue(a._backpanel.getVisible());
    }

    @Test
    public void splashesFadeForTheMillisecondsGivenAsText() throws Exception {
        a._big_logo.setVisible(false);
        // The duration text is parsed as a number and truncated, so "1500.9" gives 1500 ms. Text
        // that is not a number throws NumberFormatException.
        mycode._showsplash(ba, view(a._big_logo), "1500.9");
        assertTrue(a._big_logo.getVisible());
        assertEquals(1500, a._big_logo.getObject().getAnimation().getDuration());
        mycode._hidesplash(ba, view(a._big_logo), "300");
        assertTrue(a._big_logo.getObject().getAnimation().getFillAfter());
        assertThrows(NumberFormatException.class, () -> mycode._hidesplash(ba, view(a._big_logo), "soon"));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void controlsSlideUpAndDownByDips() throws Exception {
        // Under hdpi one dip is 1.5 px, so an end offset of -300 px means _mah_move lifts the view
        // 200 dip over 700 ms.
        mycode._mah_move(ba, view(a._big_logo), 700);
        assertEquals(700, a._big_logo.getObject().getAnimation().getDuration());
        assertEquals(-300, endTranslationY(a._big_logo.getObject()), 0.5);
        a._open_lock_pnl.setVisible(false);
        // true slides the panel in, makes it visible and ends at offset 0. false slides it 300 px
        // (200 dip) down, and fillAfter holds it there.
        mycode._showanimated_control_pnl(ba, view(a._open_lock_pnl), true);
        assertTrue(a._open_lock_pnl.getVisible());
        assertEquals(0, endTranslationY(a._open_lock_pnl.getObject()), 0.5);
        mycode._showanimated_control_pnl(ba, view(a._open_lock_pnl), false);
        assertEquals(300, endTranslationY(a._open_lock_pnl.getObject()), 0.5);
        assertTrue(a._open_lock_pnl.getObject().getAnimation().getFillAfter());
    }

    @Test
    public void fontsComeFromTheAssets() throws Exception {
        float size = a._yes_btn.getObject().getTextSize();
        // A font that is not among the assets throws before anything changes, so the text size
        // stays at its old value.
        assertThrows(RuntimeException.class, () -> mycode._mybutton(ba, a._yes_btn, 30, "missing.ttf"));
        assertEquals(size, a._yes_btn.getObject().getTextSize(), 0);
        mycode._mybutton(ba, a._yes_btn, 30, "yekan.ttf");
        // The size is in sp, so 30 becomes 30 times scaledDensity in pixels. _mybutton also
        // centres the text, while _myview keeps the gravity it found.
        assertEquals(30 * app.getResources().getDisplayMetrics().scaledDensity, a._yes_btn.getObject().getTextSize(), 0.1);
        assertEquals(Gravity.CENTER, a._yes_btn.getObject().getGravity());
        assertNotNull(a._yes_btn.getObject().getTypeface());
        int gravity = a._madah_name.getObject().getGravity();
        mycode._myview(ba, a._madah_name, 12, "Bkarim.ttf");
        assertEquals(gravity, a._madah_name.getObject().getGravity());
    }

    @Test
    public void togglesShowTheirCheckedAndUncheckedImages() throws Exception {
        // Each row gives the _toggleload_ suffix, the asset shown when checked and the asset shown
        // when unchecked.
        String[][] toggles = {{"all_nava", "all2", "all"}, {"favorite", "f1", "f0"}, {"mahboobha", "favor2", "favor"},
                {"play_pause", "media_playback_stop_002", "media_playback_start"}, {"updown", "up", "down"}};
        for (String[] t : toggles) {
            ToggleButtonWrapper toggle = new ToggleButtonWrapper();
            toggle.Initialize(ba, "toggle");
            // The loaders are static, so they are invoked with a null receiver.
            mycode.class.getMethod("_toggleload_" + t[0], BA.class, ToggleButtonWrapper.class).invoke(null, ba, toggle);
            for (int i = 1; i <= 2; i++) {
                toggle.getObject().setChecked(i == 1);
                // The background is a state list, and getCurrent returns the drawable for the
                // present state: i == 1 is checked and i == 2 is unchecked.
                BitmapDrawable shown = (BitmapDrawable) toggle.getObject().getBackground().getCurrent();
                assertTrue(t[i], shown.getBitmap().sameAs(BitmapFactory.decodeStream(app.getAssets().open(t[i] + ".png"))));
            }
        }
    }

    @Test
    public void mxPlayerIsFoundAmongTheInstalledPackages() throws Exception {
        // Detection goes by package name alone, so installing a bare PackageInfo with that name is
        // enough.
        assertFalse(mycode._is_mxplayer_installed(ba));
        PackageInfo mx = new PackageInfo();
        mx.packageName = "com.mxtech.videoplayer.ad";
        shadowOf(app.getPackageManager()).installPackage(mx);
        assertTrue(mycode._is_mxplayer_installed(ba));
    }

    @Test
    public void fileChecks() throws Exception {
        assertTrue(mycode._check_fullversion(ba));
        assertFalse(mycode._file_exist(ba, "a.mp3"));
        // _file_exist looks for the name in the lansalio folder of external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), "lansalio");
        assertTrue(folder.mkdirs() && new File(folder, "a.mp3").createNewFile());
        assertTrue(mycode._file_exist(ba, "a.mp3"));
        assertTrue(mycode._is_first_time(ba));
        // _is_first_time stays true until lansalio_ft.txt exists in the files folder.
        assertTrue(new File(app.getFilesDir(), "lansalio_ft.txt").createNewFile());
        assertFalse(mycode._is_first_time(ba));
    }

    @Test
    public void waitKeepsTheScreenAlive() throws Exception {
        boolean[] ran = {false};
        // The runnable is posted before _wait starts. ran being true therefore shows that _wait
        // runs queued main-thread messages while it blocks for at least 300 ms.
        BA.handler.post(() -> ran[0] = true);
        long started = System.currentTimeMillis();
        mycode._wait(ba, 300);
        assertTrue(System.currentTimeMillis() - started >= 300);
        assertTrue(ran[0]);
    }
}
