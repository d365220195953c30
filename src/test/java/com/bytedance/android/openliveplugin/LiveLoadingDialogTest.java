/*
 * Robolectric tests of LiveLoadingDialog's static show and dismiss. They check that one activity's
 * dialog is sized from the display density, draws its placeholder colour, and is reused after a
 * dismiss; that a later activity becomes the owner of the dialog that shows; and that a null
 * activity creates nothing. The After method clears the static state, so each test starts without
 * a dialog.
 */
package com.bytedance.android.openliveplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveLoadingDialogTest {

    @After
    public void reset() {
        // dismiss alone leaves the static field set, so the field is also nulled; otherwise a
        // later test could see an earlier test's dialog.
        LiveLoadingDialog.dismiss();
        LiveLoadingDialog.loadingDialog = null;
    }

    @Test
    public void showsOneDialogAndDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveLoadingDialog.show(activity);
        Dialog dialog = LiveLoadingDialog.loadingDialog;
        assertTrue(dialog.isShowing());
        View container = dialog.findViewById(R.id.live_container);
        assertNotNull(container);
        float density = activity.getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The window is 92 by 80 dp converted with the display density; at density 2 that is 184
        // by 160 pixels.
        assertEquals(Math.round(92 * density), lp.width);
        assertEquals(Math.round(80 * density), lp.height);
        // The placeholder takes the dialog's size and draws its colour.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getWidth() > 0 && container.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        // The centre pixel is compared as an ARGB value whose alpha byte is 0xCC.
        assertEquals(0xCC333333, bitmap.getPixel(container.getWidth() / 2, container.getHeight() / 2));

        // dismiss reports whether a showing dialog was closed: true the first time, false once
        // nothing is showing.
        assertTrue(LiveLoadingDialog.dismiss());
        assertFalse(LiveLoadingDialog.dismiss());

        // Showing again for the same activity must reuse the same Dialog object rather than build
        // a new one.
        LiveLoadingDialog.show(activity);
        assertSame(dialog, LiveLoadingDialog.loadingDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aNewActivityGetsItsOwnDialog() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        LiveLoadingDialog.show(first.get());
        LiveLoadingDialog.dismiss();
        // The first activity is destroyed before the second one shows, so the dialog that shows
        // must belong to the new owner.
        first.destroy();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        LiveLoadingDialog.show(second);
        Dialog dialog = LiveLoadingDialog.loadingDialog;
        assertSame(second, dialog.getOwnerActivity());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void showWithoutActivityCreatesNothing() {
        // A null activity must leave the static field null.
        LiveLoadingDialog.show(null);
        assertNull(LiveLoadingDialog.loadingDialog);
    }
}
