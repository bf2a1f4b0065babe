/*
 * Binds each online user (ApiUserBasicInfo) into a row with avatar, optional noble frame, name,
 * sex/age badge, grade images and an invite button. The invite button is hidden for the current
 * session user and for users whose isInAssistant is 1. Tapping the avatar posts USER_AVATAR_CLICK
 * with the uid through RouteManager. Tapping invite goes to the mOnItemClickListener inherited
 * from BaseRecyclerAdapter, not to a listener declared here. Both taps are dropped when
 * ClickUtils.isFastClick flags them.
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
import frame.lib.common.http.UserSession;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.buscommon.model.ApiUserBasicInfo;
import com.britevan.commonview.utils.SexAgeBinder;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.ItemLinkOnlineBinding;

/**
 * 在线用户列表
 */
public class LinkOnlineAdapter extends BaseRecyclerAdapter<ApiUserBasicInfo> {

    public LinkOnlineAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLinkOnlineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_link_online, parent, false);
        return new OnlineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnlineViewHolder viewHolder = (OnlineViewHolder) holder;
        // Flushes pending data-binding work before the manual field updates.
        viewHolder.binding.executePendingBindings();
        GlideImageLoader.loadImage(mList.get(position).avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(mList.get(position).nobleAvatarFrame)) {
            GlideImageLoader.loadImage(mList.get(position).nobleAvatarFrame, viewHolder.binding.ivNobleAvatarFrame);
        } else {
            // Clears the frame so a recycled row does not keep another user's frame.
            viewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        // Reads the username field, spelled differently from userName in the other models.
        viewHolder.binding.tvName.setText(mList.get(position).username);
        SexAgeBinder.getInstance().bind(mContext, viewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        // A blank wealth grade image hides the view with GONE, and a value sets it back to
        // VISIBLE.
        if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(mList.get(position).wealthGradeImg, viewHolder.binding.ivWealthGradeImg);
        } else {
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            GlideImageLoader.loadImage(mList.get(position).nobleGradeImg, viewHolder.binding.ivNobleGrade);
        } else {
            // The noble grade is only cleared, and its visibility is kept.
            viewHolder.binding.ivNobleGrade.setImageResource(0);
        }
        // 自己或已在连麦中的用户不显示邀请
        if(mList.get(position).uid == UserSession.getUserId() || mList.get(position).isInAssistant == 1){
            viewHolder.binding.tvInvite.setVisibility(View.GONE);
        }else{
            // Restores the button explicitly, because a recycled row may have hidden it for an
            // earlier user.
            viewHolder.binding.tvInvite.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.layoutAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                RouteManager.getInstance().post(RouteKeys.USER_AVATAR_CLICK, Long.valueOf(mList.get(position).uid));
            }
        });
        viewHolder.binding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // The invite tap uses the base class listener with the position and item. Nothing
                // happens if no listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Holds the generated binding so the bind code can reach the row's views directly.
     */
    public class OnlineViewHolder extends RecyclerView.ViewHolder {
        ItemLinkOnlineBinding binding;

        public OnlineViewHolder(ItemLinkOnlineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
