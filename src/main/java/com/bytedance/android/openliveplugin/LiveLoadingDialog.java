/*
 * Shows and hides one shared loading dialog with no dimming, kept in a static field. show builds a
 * new dialog when none exists or the stored one belongs to another activity, and otherwise shows
 * the hidden one again. dismiss closes it only if it is showing and reports whether it did.
 */
package com.bytedance.android.openliveplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public class LiveLoadingDialog {

    static Dialog loadingDialog;

    public static boolean dismiss() {
        boolean hasDismiss = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            hasDismiss = true;
        }
        return hasDismiss;
    }

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }

        // Built for the activity passed; later calls reuse it while they pass the same activity,
        // and another activity gets a dialog of its own.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != activity) {
            float density = activity.getResources().getDisplayMetrics().density;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            View progressContainer = activity.getLayoutInflater().inflate(R.layout.layout_open_live_loading, null);
            // The empty listener makes the container clickable, so a tap on it is handled there
            // and does nothing.
            progressContainer.findViewById(R.id.live_container).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            builder.setView(progressContainer);
            loadingDialog = builder.create();
            loadingDialog.setOwnerActivity(activity);
            // If the window is null, the newly built dialog is never shown.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setDimAmount(0f);//background dark percent
                loadingDialog.show();
                // The size is set after show(); at density 2.0 this gives 184 by 160 pixels.
                loadingDialog.getWindow().setLayout(Math.round(92 * density), Math.round(80 * density));//window size
            }
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
