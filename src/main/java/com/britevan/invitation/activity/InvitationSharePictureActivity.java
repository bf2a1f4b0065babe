/*
 * Shows an invitation share screen for an InviteDto that the router injects under the key
 * "InviteModel". It fills in the invite code and a QR code of the invite URL. It also builds an
 * auto-turning carousel from the background images flagged with isTip == 1. Each page change
 * copies that page's image into a static picture inside the cut layout, and that layout is what
 * Save writes to a file. Copy puts the invite URL on the clipboard. initView looks up every view
 * before setupBanner uses them.
 */
package com.britevan.invitation.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.base.activty.BaseActivity;
import com.britevan.invitation.R;
import com.britevan.libuser.model.AppInviteImg;
import com.britevan.libuser.model.InviteDto;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.videocommon.utils.PictureUtils;

import frame.lib.app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/KlcInvitation/InvitationSharePictureActivity")
public class InvitationSharePictureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * May be null. onClick and initView check it, and setupBanner runs only after initView's
     * check.
     */
    @Autowired(name = "InviteModel")
    public InviteDto invite;

    private RelativeLayout pictureCutLayout;
    private ImageView pictureImage;

    private ConvenientBanner banner;
    /**
     * Holds only the URLs whose isTip is 1, in list order. Banner page positions index straight
     * into it, so it must match the list given to setPages.
     */
    private List<String> bannerImageUrls = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_share_picture;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void setupBanner() {

        // Entries with any other isTip value are skipped. For example, flags 1, 0, 1 give two
        // pages.
        for (AppInviteImg item : invite.shareBackgroundImgList) {
            if (item.isTip == 1) {
                bannerImageUrls.add(item.url);
            }
        }

        // 设置默认图片
        if (bannerImageUrls.size() > 0) {
            // Sets the first page's image before any page-change event fires. With no flagged
            // image, pictureImage is left as it is.
            GlideImageLoader.loadImage(bannerImageUrls.get(0), pictureImage);
        }

        // 滚动图片
        banner.setPages(new CBViewHolderCreator<InvitationBannerHolder>() {
            @Override
            public InvitationBannerHolder createHolder() {
                // Every holder gets the same code and URL, so each page shows the same code text
                // and QR code, and only the background differs.
                return new InvitationBannerHolder(invite.code, invite.inviteUrl);
            }
        }, bannerImageUrls);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pictureImage in step with the visible page, so a save captures the
                // background currently shown.
                GlideImageLoader.loadImage(bannerImageUrls.get(position), pictureImage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        //设置指示器
        banner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        //设置指示器位置
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        //设置滚动延迟
        banner.startTurning(5000L);
        // Lets the user swipe pages while auto-turning runs every 5000 ms.
        banner.setManualPageable(true);

        // Turning off clipping on the pager and its parent lets the neighbouring pages draw beside
        // the current one. The cast assumes the parent is a RelativeLayout, and any failure is
        // only printed, so the offscreen limit below is still set.
        if (banner.getViewPager() != null) {
            banner.getViewPager().setClipToPadding(false);
            banner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout) banner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps up to three pages on each side of the current one built.
            banner.getViewPager().setOffscreenPageLimit(3);
        }

    }

    private void initView() {

        setTitle("图片分享");

        findViewById(R.id.tvSave).setOnClickListener(this);
        findViewById(R.id.tvCopy).setOnClickListener(this);

        pictureCutLayout = findViewById(R.id.layoutPictureCut);
        pictureImage = findViewById(R.id.ivPicture);
        banner = findViewById(R.id.convenientBanner);

        // Without an invite, the code text, the QR code and the carousel are all left unset. The
        // QR bitmap is 200 by 200.
        if (invite != null) {
            ((TextView) findViewById(R.id.tvInvitationCode)).setText("邀请码 " + invite.code);
            ((ImageView) findViewById(R.id.ivShareCode)).setImageBitmap(PictureUtils.createQrCode(invite.inviteUrl, 200, 200));
            setupBanner();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast are dropped, so a burst of taps causes only one
        // save or copy.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tvSave) {
            // Renders pictureCutLayout rather than the banner, so the output uses whatever image
            // pictureImage last loaded.
            PictureUtils.saveViewAsPicture(pictureCutLayout, AppConfig.PICTURE_SAVE_PATH);
        } else if (view.getId() == R.id.tvCopy) {
            if (invite != null) {
                ClipboardUtils.copy(invite.inviteUrl);
            }
        }
    }

    /**
     * Builds one carousel page. createView must run before UpdateUI, because UpdateUI uses the
     * views it stores.
     */
    public static class InvitationBannerHolder implements Holder<String> {
        private ImageView bannerImage;
        private TextView invitationCodeText;
        private ImageView shareCodeImage;
        private String inviteCode;
        private String inviteUrl;

        public InvitationBannerHolder(String inviteCode, String inviteUrl) {
            this.inviteCode = inviteCode;
            this.inviteUrl = inviteUrl;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // data is the URL at this position in bannerImageUrls.
            GlideImageLoader.loadImage(data, bannerImage);
            invitationCodeText.setText("邀请码 " + inviteCode);
            // The QR bitmap is created again on every update, not cached.
            shareCodeImage.setImageBitmap(PictureUtils.createQrCode(inviteUrl, 200, 200));
        }

        @Override
        public View createView(Context context) {
            // 你可以通过layout文件来创建，当然也可以动态创建ImageView
            View view = LayoutInflater.from(context).inflate(R.layout.item_invitation_share_picture, null);
            bannerImage = view.findViewById(R.id.iv_banner_img);
            invitationCodeText = view.findViewById(R.id.tvInvitationCode);
            shareCodeImage = view.findViewById(R.id.ivShareCode);
            return view;
        }
    }

}
