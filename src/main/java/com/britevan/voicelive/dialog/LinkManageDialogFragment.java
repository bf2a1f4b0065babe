/*
 * Bottom sheet, half the screen high, that pages between three child fragments under a tab
 * indicator: online users, mic applications and link management. The pages and titles are created
 * in onCreateView and handed to a child-fragment adapter. The window size and position are applied
 * in onStart.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.commonview.view.ViewPagerIndicator;
import com.britevan.livecommon.R;
import com.britevan.util.utils.ScreenUtils;
import com.britevan.voicelive.fragment.VoiceLinkApplyFragment;
import com.britevan.voicelive.fragment.VoiceLinkManageFragment;
import com.britevan.voicelive.fragment.VoiceLinkOnlineFragment;

import java.util.ArrayList;
import java.util.List;

//连麦管理
public class LinkManageDialogFragment extends DialogFragment{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.dialog2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A tap outside the sheet closes it.
        getDialog().setCanceledOnTouchOutside(true);

        View view = inflater.inflate(com.britevan.voicelive.R.layout.dialog_link_manage, null, false);
        List<Fragment> list = new ArrayList<>();
        ViewPager viewPager = view.findViewById(com.britevan.voicelive.R.id.viewPager);
        ViewPagerIndicator indicator = view.findViewById(com.britevan.voicelive.R.id.Indicator);
        list.add(new VoiceLinkOnlineFragment());//在线用户
        list.add(new VoiceLinkApplyFragment());//上麦申请
        list.add(new VoiceLinkManageFragment());//连麦管理
        // Titles are matched to pages by position, so this order must follow the order of the list
        // above.
        indicator.setTitles(new String[] {"在线用户", "上麦申请", "连麦管理"});
        indicator.setViewPager(viewPager);
        // The child fragment manager ties the pages' lifecycle to this dialog rather than to the
        // hosting activity.
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), list));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is half the screen, e.g. a 1920 px screen gives a 960 px sheet.
        lp.height = ScreenUtils.getScreenHeight() / 2;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Dismissing without the state-loss check lets the sheet close even after the host has
        // saved its state, where a plain dismiss would throw.
        super.dismissAllowingStateLoss();
    }

}
