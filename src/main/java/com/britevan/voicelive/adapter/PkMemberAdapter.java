/*
 * Shows the members of one PK side from mList, each a VoicePkAssistanVO wrapping a seat, and
 * updates single seats through payloads instead of full rebinds. updateSticker sends the sticker's
 * gif URL as a String, and updateVolume sends the level as an Integer. Both target the position
 * that indexOf finds for the uid, and the three-argument onBindViewHolder tells the two apart by
 * type. Unlike MikeAdapter there is no timer, so a ring stays on until a report of 2 or lower
 * arrives.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.commonview.view.GifStickerView;
import com.britevan.commonview.view.SpeakSpreadView;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.VoicePkAssistanVO;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.voicelive.R;

import java.util.List;

/**
 * The seats of one PK side: the user's avatar and name, the speaking rings and the sticker.
 */
public class PkMemberAdapter extends BaseRecyclerAdapter<VoicePkAssistanVO> {

    public interface OnMemberClickListener {
        void onMemberClick(int position);
    }

    private OnMemberClickListener mOnMemberClickListener;

    public PkMemberAdapter(Context context) {
        super(context);
    }

    public void setOnMemberClickListener(OnMemberClickListener listener) {
        mOnMemberClickListener = listener;
    }

    /** Plays the member's sticker on the member's seat. */
    public void updateSticker(VoicePkAssistanVO member) {
        int position = indexOf(member.usersVoiceAssistan.uid);
        if (position >= 0) {
            // The URL travels as the payload, so only the sticker is played; a uid with no
            // occupied seat is ignored.
            notifyItemChanged(position, member.usersVoiceAssistan.appStrickerVO.gifUrl);
        }
    }

    /** A level above 2 shows the user on a seat speaking; 2 or lower, silent. */
    public void updateVolume(long uid, int level) {
        int position = indexOf(uid);
        if (position >= 0) {
            notifyItemChanged(position, level);
        }
    }

    /**
     * Returns the first position whose seat is occupied (status 1) and held by uid, or -1 when
     * there is none.
     */
    private int indexOf(long uid) {
        for (int i = 0; i < mList.size(); i++) {
            ApiUsersVoiceAssistan seat = mList.get(i).usersVoiceAssistan;
            if (seat.status == 1 && seat.uid == uid) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_pk_member, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MemberHolder memberHolder = (MemberHolder) holder;
        // A full bind sets only the avatar, the name and the click; the ring and the sticker
        // arrive through payloads.
        ApiUsersVoiceAssistan seat = mList.get(position).usersVoiceAssistan;
        GlideImageLoader.loadImage(seat.avatar, memberHolder.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        memberHolder.tvName.setText(seat.userName);
        memberHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMemberClickListener != null) {
                    mOnMemberClickListener.onMemberClick(position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty list means a full rebind was requested, for example after notifyDataSetChanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        MemberHolder memberHolder = (MemberHolder) holder;
        // Payloads that piled up before this bind are applied in order, so with levels 5 then 1
        // the ring ends up stopped.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                memberHolder.ivSticker.showGif((String) payload);
            } else if ((Integer) payload > 2) {
                memberHolder.viewVolume.startSpeak();
            } else {
                memberHolder.viewVolume.stopSpeak();
            }
        }
    }

    static class MemberHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        SpeakSpreadView viewVolume;
        GifStickerView ivSticker;

        MemberHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivPkMemberAvatar);
            tvName = itemView.findViewById(R.id.tvPkMemberName);
            viewVolume = itemView.findViewById(R.id.viewPkMemberVolume);
            ivSticker = itemView.findViewById(R.id.ivPkMemberSticker);
        }
    }
}
