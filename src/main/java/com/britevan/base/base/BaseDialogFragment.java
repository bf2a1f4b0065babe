package com.britevan.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog in the style getDialogStyle names, showing the layout getLayoutId names (mRootView);
 * the subclass sizes and places its window in setWindowAttributes.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;
    protected View mRootView;

    protected abstract int getDialogStyle();

    protected abstract int getLayoutId();

    /** Whether back and a tap outside close the dialog. */
    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(canCancel());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = requireActivity();
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }
}
