/*
 * Shows each effect item as an image and a name. A tap downloads the effect file and hands it to
 * LiveCloudManager. The download goes through FileDownloader, using a file name that
 * FormatUtil.getFileName derives from effectUrl. Only on a successful callback with a non-null
 * file are the item's id and the file's absolute path passed to setEffectPath. EffectPagerAdapter
 * builds one of these adapters for each page of up to eight effects.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.buslivebas.model.AppLiveEffectVO;
import com.britevan.commonview.utils.FileDownloader;
import com.britevan.livecloud.manager.LiveCloudManager;
import com.britevan.util.callback.DownloadCallback;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.FormatUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.ItemVoiceAirBinding;

import java.io.File;

/**
 * 直播空气适配器
 */

public class VoiceAirAdapter extends BaseRecyclerAdapter<AppLiveEffectVO> {

    public VoiceAirAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVoiceAirBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_voice_air, parent, false);
        return new AirViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AirViewHolder viewHolder = (AirViewHolder) holder;
        // Flushes pending data-binding work before the image and name are set directly.
        viewHolder.binding.executePendingBindings();
        // Loads the effect image with no fallback drawables, unlike the avatar loads in the other
        // adapters.
        GlideImageLoader.loadImage(mList.get(position).effectImg,viewHolder.binding.ivImg);
        viewHolder.binding.tvName.setText(mList.get(position).effectName);
        viewHolder.binding.layoutAirItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Reads the item at the position captured when this row was bound. It is stored in
                // a final local so the download callback can still reach it after onClick returns.
                final AppLiveEffectVO effect = mList.get(position);
                // The file name comes from the effect URL, so effects with the same URL resolve to
                // the same file name.
                String fileName = FormatUtil.getFileName(effect.effectUrl);
                try {
                    FileDownloader.download(fileName, effect.effectUrl, new DownloadCallback<File>() {
                        @Override
                        public void onSuccess(File file) {
                            // A null file leaves the current effect path unchanged.
                            if (file != null) {
                                // The id is the tapped item's, narrowed to int.
                                LiveCloudManager.getInstance().setEffectPath((int)effect.id, file.getAbsolutePath());
                            }
                        }
                    });
                } catch (Exception e) {
                    // An exception thrown while starting the download is printed, and the tap has
                    // no further effect.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keeps the generated binding for direct access to the cell's views.
     */
    public class AirViewHolder extends RecyclerView.ViewHolder {
        ItemVoiceAirBinding binding;

        public AirViewHolder(ItemVoiceAirBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
