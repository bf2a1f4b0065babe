/*
 * Shows the SendManVO list held in the base adapter's mList, one avatar per item and one view
 * type. onCreateViewHolder inflates item_voice_pk_audience and caches its image view in
 * AudienceHolder, and onBindViewHolder loads the sender's avatar URL into that view with Glide.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.libuser.model.SendManVO;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.voicelive.R;

/**
 * The gift senders of one PK side, each as an avatar (the panels lay them out three a row).
 */
public class AudienceAdapter extends BaseRecyclerAdapter<SendManVO> {

    public AudienceAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AudienceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_pk_audience, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The launcher icon serves both as the placeholder while loading and as the image when
        // loading fails.
        GlideImageLoader.loadImage(mList.get(position).avatar, ((AudienceHolder) holder).ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }

    /**
     * Keeps the avatar view so that binding does not search the item again.
     */
    static class AudienceHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;

        AudienceHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivPkAudienceAvatar);
        }
    }
}
