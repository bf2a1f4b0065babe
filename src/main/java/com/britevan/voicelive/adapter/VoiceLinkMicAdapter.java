/*
 * Shows each user already on the mic (ApiLineVoice) as a display-only row. The row shows the
 * avatar, an optional noble frame, the name, a sex/age badge, and wealth and noble grade images.
 * It uses the same model fields as LinkApplyAdapter, but sets no click listeners, so rows do not
 * react to taps.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.busvoicelive.model.ApiLineVoice;
import com.britevan.commonview.utils.SexAgeBinder;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.ItemVoiceLinkMicBinding;

/**
 * 已连麦列表
 */
public class VoiceLinkMicAdapter extends BaseRecyclerAdapter<ApiLineVoice> {

    public VoiceLinkMicAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVoiceLinkMicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_voice_link_mic, parent, false);
        return new MicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MicViewHolder viewHolder = (MicViewHolder) holder;
        // Flushes pending data-binding work before the views are set by hand.
        viewHolder.binding.executePendingBindings();
        // Passes the launcher icon for both fallback drawables of the avatar load.
        GlideImageLoader.loadImage(mList.get(position).avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(mList.get(position).nobleAvatarFrame)) {
            GlideImageLoader.loadImage(mList.get(position).nobleAvatarFrame, viewHolder.binding.ivNobleAvatarFrame);
        } else {
            // Clears the frame on recycled rows whose user has none.
            viewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        viewHolder.binding.tvName.setText(mList.get(position).userName);
        SexAgeBinder.getInstance().bind(mContext, viewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        // A blank wealthGrade hides the view with GONE, and a non-blank one makes it VISIBLE
        // again. Both branches are needed for recycled rows.
        if (!TextUtils.isEmpty(mList.get(position).wealthGrade)) {
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(mList.get(position).wealthGrade, viewHolder.binding.ivWealthGradeImg);
        } else {
            viewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mList.get(position).nobleGrade)) {
            GlideImageLoader.loadImage(mList.get(position).nobleGrade, viewHolder.binding.ivNobleGrade);
        } else {
            // The noble grade is cleared but not hidden, so its space remains.
            viewHolder.binding.ivNobleGrade.setImageResource(0);
        }
    }

    /**
     * Holds the generated binding for direct access to the row's views.
     */
    class MicViewHolder extends RecyclerView.ViewHolder {
        ItemVoiceLinkMicBinding binding;

        public MicViewHolder(ItemVoiceLinkMicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
