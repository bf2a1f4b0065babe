/*
 * Binds each connected assistant (AssistantUserInfoVO) into a management row. The row shows the
 * avatar, an optional noble frame, the name, a sex/age badge, grade images and a speak icon that
 * reflects noTalking. Tapping the avatar posts USER_AVATAR_CLICK with the userId. The speak icon
 * reports onSpeakToggle and the hang-up button reports onHangUp to the ManageListener set through
 * setOnLinkManageListener. Every tap first passes the ClickUtils.isFastClick guard. The adapter
 * only reports the tap; any change to talking state happens outside it.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import frame.lib.common.bus.RouteManager;
import frame.lib.common.config.RouteKeys;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.busvoicelive.model.AssistantUserInfoVO;
import com.britevan.commonview.utils.SexAgeBinder;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.ItemLinkManageBinding;

/**
 * 连麦管理列表
 */
public class LinkManageAdapter extends BaseRecyclerAdapter<AssistantUserInfoVO> {

    /**
     * Stays null until setOnLinkManageListener is called, and taps do nothing while it is null.
     */
    private ManageListener listener;

    public LinkManageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLinkManageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_link_manage, parent, false);
        return new ManageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ManageViewHolder viewHolder = (ManageViewHolder) holder;
        // Flushes pending data-binding work before the fields are written directly.
        viewHolder.binding.executePendingBindings();
        // Reads userAvatar here, while the other adapters read avatar from their own models.
        GlideImageLoader.loadImage(mList.get(position).userAvatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(mList.get(position).nobleAvatarFrame)) {
            GlideImageLoader.loadImage(mList.get(position).nobleAvatarFrame, viewHolder.binding.ivNobleAvatarFrame);
        } else {
            // Clears the frame on recycled rows whose user has no frame.
            viewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        viewHolder.binding.tvName.setText(mList.get(position).userName);
        SexAgeBinder.getInstance().bind(mContext, viewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        // Reads the wealthGradeImg field. A blank value hides the view with GONE, and a value
        // restores VISIBLE.
        if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(mList.get(position).wealthGradeImg, viewHolder.binding.ivWealthGradeImg);
        } else {
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            // The noble grade is cleared when empty, but its visibility is left as it is.
            GlideImageLoader.loadImage(mList.get(position).nobleGradeImg, viewHolder.binding.ivNobleGrade);
        } else {
            viewHolder.binding.ivNobleGrade.setImageResource(0);
        }
        // Sets the speak icon on every bind, so a recycled row always matches its current item. A
        // noTalking of 1 shows anchor_voice_open, and any other value shows anchor_voice_close.
        if (mList.get(position).noTalking == 1) {
            viewHolder.binding.ivSpeak.setImageResource(R.mipmap.anchor_voice_open);
        } else {
            viewHolder.binding.ivSpeak.setImageResource(R.mipmap.anchor_voice_close);
        }
        viewHolder.binding.layoutAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                RouteManager.getInstance().post(RouteKeys.USER_AVATAR_CLICK, Long.valueOf(mList.get(position).userId));
            }
        });
        viewHolder.binding.ivSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (listener != null) {
                    // Gives the listener the position first and then the item. The position is the
                    // one captured when the row was bound.
                    listener.onSpeakToggle(position, mList.get(position));
                }
            }
        });
        viewHolder.binding.tvHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (listener != null) {
                    listener.onHangUp(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Sets the single listener for both the speak and hang-up callbacks, replacing any earlier
     * one.
     */
    public void setOnLinkManageListener(ManageListener listener) {
        this.listener = listener;
    }

    public interface ManageListener {
        void onSpeakToggle(int position, AssistantUserInfoVO item);

        void onHangUp(int position, AssistantUserInfoVO item);
    }

    /**
     * Holds the generated binding for direct view access in onBindViewHolder.
     */
    class ManageViewHolder extends RecyclerView.ViewHolder {
        ItemLinkManageBinding binding;

        public ManageViewHolder(ItemLinkManageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
