/*
 * Shows the options of a menu list, each as an icon drawn from a resource id and a name. A tap on
 * a row passes its position and item to the mOnItemClickListener inherited from
 * BaseRecyclerAdapter. Unlike the other adapters here, the tap has no fast-click guard.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.voicelive.R;
import com.britevan.voicelive.bean.VoiceLiveMoreItem;
import com.britevan.voicelive.databinding.ItemVoiceLiveMoreBinding;

/**
 * 语音直播更多选项列表
 */
public class VoiceLiveMoreAdapter extends BaseRecyclerAdapter<VoiceLiveMoreItem> {

    public VoiceLiveMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVoiceLiveMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_voice_live_more, parent, false);
        return new MoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder viewHolder = (MoreViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // Sets the icon as the view's background rather than its image source, so imageRes must be
        // a valid drawable resource id.
        viewHolder.binding.ivVoiceLiveMoreImage.setBackgroundResource(mList.get(position).imageRes);
        viewHolder.binding.tvVoiceLiveMoreName.setText(mList.get(position).name);
        viewHolder.binding.layoutVoiceLiveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on tap when no item click listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Keeps the generated binding so the bind code can reach the row's views directly.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        ItemVoiceLiveMoreBinding binding;

        public MoreViewHolder(ItemVoiceLiveMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
