/*
 * Renders the seats of a voice room from the base adapter's mList and animates who is speaking and
 * which sticker arrives. Volume reports go to updateVolume, which keeps a stop timer per user in
 * speaking and posts it on a main-thread Handler. Seat replacements go to updateItem, which marks
 * the seat number in stickers. Both then call notifyItemChanged, and onBindViewHolder reads
 * speaking and consumes stickers to decide the ring and the sticker. speaking is a plain HashMap
 * that the timers also change on the main thread, so calls belong on that thread too.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.voicelive.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 语音直播麦位: a seat shows its user (avatar, name) or, free, its number; locked and muted
 * states, the speaking ring and the sticker its user sent.
 */
public class MikeAdapter extends BaseRecyclerAdapter<ApiUsersVoiceAssistan> {

    /** How long the speaking ring runs after a user's last volume report. */
    private static final long SPEAK_MILLIS = 1000;

    private OnMikeClickListener onMikeClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Users speaking now, each with what stops their ring. */
    private final Map<Long, Runnable> speaking = new HashMap<>();
    /** Seats whose new sticker has not been played yet. */
    private final Set<Integer> stickers = new HashSet<>();

    public MikeAdapter(Context context) {
        super(context);
    }

    public void setOnMikeClickListener(OnMikeClickListener listener) {
        this.onMikeClickListener = listener;
    }

    /** A level above 0 runs the ring of the user's seat, until reports stop. */
    public void updateVolume(final long uid, int level) {
        // Each report cancels the pending stop first, so a steady stream of reports keeps the ring
        // on: level 5 at 0 ms schedules a stop at 1000 ms, and another report at 600 ms moves the
        // stop to 1600 ms.
        Runnable stop = speaking.remove(uid);
        if (stop != null) {
            handler.removeCallbacks(stop);
        }
        // A level of 0 or less leaves the user out of speaking, so the rebind below turns the ring
        // off at once.
        if (level > 0) {
            stop = new Runnable() {
                @Override
                public void run() {
                    // Runs only if no later report cancelled it; dropping the user and rebinding
                    // turns the ring off.
                    speaking.remove(uid);
                    notifySeatOf(uid);
                }
            };
            speaking.put(uid, stop);
            handler.postDelayed(stop, SPEAK_MILLIS);
        }
        notifySeatOf(uid);
    }

    /** Puts vo in place of the seat of its number, playing its sticker. */
    public void updateItem(ApiUsersVoiceAssistan vo) {
        // Matches by seat number, not by position, and replaces every seat that has that number.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).no == vo.no) {
                mList.set(i, vo);
                // Marks the seat so that its next bind plays the sticker exactly once.
                stickers.add(vo.no);
                notifyItemChanged(i, vo);
            }
        }
    }

    private void notifySeatOf(long uid) {
        for (int i = 0; i < mList.size(); i++) {
            // Only an occupied seat (status 1) held by that uid is redrawn, so a user who has no
            // seat causes no change.
            if (mList.get(i).status == 1 && mList.get(i).uid == uid) {
                // With a payload the seat is redrawn in place, so a running ring keeps running.
                notifyItemChanged(i, uid);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MikeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_live_mike, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MikeViewHolder viewHolder = (MikeViewHolder) holder;
        final ApiUsersVoiceAssistan vo = mList.get(position);
        // Status 1 shows the user. Otherwise retireState 1 picks the free picture and any other
        // value picks the locked one, and the seat number stands in for a name.
        if (vo.status == 1) {
            GlideImageLoader.loadImage(vo.avatar, viewHolder.ivAvatar, R.drawable.voice_mike_user, R.drawable.voice_mike_user);
            viewHolder.tvName.setText(vo.userName);
        } else {
            viewHolder.ivAvatar.setImageResource(vo.retireState == 1 ? R.drawable.voice_mike_free : R.drawable.voice_mike_locked);
            viewHolder.tvName.setText(mContext.getString(R.string.voice_mike_no, vo.no));
        }
        // The mute badge shows only on an occupied seat whose user has noTalking 1 or an
        // onOffState other than 1.
        viewHolder.ivMute.setVisibility(vo.status == 1 && (vo.noTalking == 1 || vo.onOffState != 1) ? View.VISIBLE : View.GONE);
        if (vo.status == 1 && speaking.containsKey(vo.uid)) {
            viewHolder.speak.startSpeak();
        } else {
            viewHolder.speak.stopSpeak();
        }
        // remove both tests the mark and clears it, so the gif plays on this bind only; a mark on
        // a seat without appStrickerVO is used up with nothing shown.
        if (stickers.remove(vo.no) && vo.appStrickerVO != null) {
            viewHolder.ivSticker.showGif(vo.appStrickerVO.gifUrl);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMikeClickListener != null) {
                    // Passes the position and vo that were current when this bind ran.
                    onMikeClickListener.onMikeClick(position, vo);
                }
            }
        });
    }

    public interface OnMikeClickListener {
        void onMikeClick(int position, ApiUsersVoiceAssistan vo);
    }

    static class MikeViewHolder extends RecyclerView.ViewHolder {
        SpeakSpreadView speak;
        ImageView ivAvatar;
        GifStickerView ivSticker;
        ImageView ivMute;
        TextView tvName;

        MikeViewHolder(View itemView) {
            super(itemView);
            speak = itemView.findViewById(R.id.viewMikeSpeak);
            ivAvatar = itemView.findViewById(R.id.ivMikeAvatar);
            ivSticker = itemView.findViewById(R.id.ivMikeSticker);
            ivMute = itemView.findViewById(R.id.ivMikeMute);
            tvName = itemView.findViewById(R.id.tvMikeName);
        }
    }
}
