/*
 * show builds and displays an AlertDialog in one chain, routing the negative button to onCancel
 * and the positive one to onConfirm. Closing the dialog any other way, such as back or a tap
 * outside, calls neither.
 */
package com.britevan.util.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A question with a cancel and a confirm button.
 */
public class ConfirmDialog {

    public interface ConfirmDialogListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * context must be able to show a window, such as an Activity, and listener must not be null,
     * since each button calls it.
     */
    public static void show(Context context, String title, String message, String cancelText, String confirmText,
                            final ConfirmDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .show();
    }
}
