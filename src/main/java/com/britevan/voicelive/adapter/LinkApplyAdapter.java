/*
 * Binds each link-mic application (ApiLineVoice) into a row. The row shows the avatar, an optional
 * noble frame, the name, a sex/age badge, wealth and noble grade images, and open and close
 * buttons. Tapping the avatar posts USER_AVATAR_CLICK with the user's uid through RouteManager.
 * The open button reports onAccept and the close button reports onReject to the single
 * ApplyListener given to setOnApplyListener. Every click handler first drops taps that
 * ClickUtils.isFastClick flags.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import frame.lib.common.bus.RouteManager;
import frame.lib.common.config.RouteKeys;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.busvoicelive.model.ApiLineVoice;
import com.britevan.commonview.utils.SexAgeBinder;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.ItemLinkApplyBinding;

/**
 * 连麦申请列表
 */
public class LinkApplyAdapter extends BaseRecyclerAdapter<ApiLineVoice> {

    /**
     * Stays null until setOnApplyListener is called. Until then, open and close taps are ignored.
     */
    private ApplyListener listener;

    public LinkApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLinkApplyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_link_apply, parent, false);
        return new ApplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApplyViewHolder viewHolder = (ApplyViewHolder) holder;
        // Flushes pending data-binding work now, before the views are set by hand below.
        viewHolder.binding.executePendingBindings();
        // Both branches set all three properties: the button background, the text colour and the
        // row background. This matters because holders are recycled. Without the else branch, a
        // row last bound with mikePrivilege 1 would keep the yellow styling for a different
        // applicant.
        if (mList.get(position).mikePrivilege == 1) {
            viewHolder.binding.tvOpen.setBackgroundResource(R.drawable.shape_yellow_22_bg);
            viewHolder.binding.tvOpen.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.binding.layoutLinkApply.setBackgroundColor(Color.parseColor("#FFFAEF"));
        } else {
            viewHolder.binding.tvOpen.setBackgroundResource(R.drawable.shape_e6f8ff_22_bg);
            viewHolder.binding.tvOpen.setTextColor(Color.parseColor("#4BC9FF"));
            viewHolder.binding.layoutLinkApply.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Passes the launcher icon for both fallback drawables of the avatar load.
        GlideImageLoader.loadImage(mList.get(position).avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(mList.get(position).nobleAvatarFrame)) {
            GlideImageLoader.loadImage(mList.get(position).nobleAvatarFrame, viewHolder.binding.ivNobleAvatarFrame);
        } else {
            // Clears the frame so a recycled row does not show the previous user's frame.
            viewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        viewHolder.binding.tvName.setText(mList.get(position).userName);
        SexAgeBinder.getInstance().bind(mContext, viewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        if (!TextUtils.isEmpty(mList.get(position).wealthGrade)) {
            // Visibility is restored here because the else branch may have set this view to GONE
            // on an earlier bind.
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(mList.get(position).wealthGrade, viewHolder.binding.ivWealthGradeImg);
        } else {
            // A missing wealth grade collapses the view with GONE, so it takes no room.
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mList.get(position).nobleGrade)) {
            GlideImageLoader.loadImage(mList.get(position).nobleGrade, viewHolder.binding.ivNobleGrade);
        } else {
            // The noble grade is only cleared, and its visibility is left unchanged, unlike the
            // wealth grade view.
            viewHolder.binding.ivNobleGrade.setImageResource(0);
        }
        viewHolder.binding.layoutAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Reads the item at the position captured when this row was bound, and posts its
                // uid as a Long.
                RouteManager.getInstance().post(RouteKeys.USER_AVATAR_CLICK, Long.valueOf(mList.get(position).uid));
            }
        });
        viewHolder.binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (listener != null) {
                    // Gives the listener the item first and then the position. ManageListener uses
                    // the opposite order.
                    listener.onAccept(mList.get(position), position);
                }
            }
        });
        viewHolder.binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (listener != null) {
                    listener.onReject(mList.get(position), position);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null turns the open and close callbacks off.
     */
    public void setOnApplyListener(ApplyListener listener) {
        this.listener = listener;
    }

    public interface ApplyListener {
        void onReject(ApiLineVoice item, int position);

        void onAccept(ApiLineVoice item, int position);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    class ApplyViewHolder extends RecyclerView.ViewHolder {
        ItemLinkApplyBinding binding;

        public ApplyViewHolder(ItemLinkApplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
