/*
 * Drives the invitation share-picture screen in Robolectric, opening it through ARouter with a
 * serialized invite as a real navigation would. The first test checks the code text, the generated
 * share code bitmap, banner pages picked by isTip, and the hidden picture following the banner. It
 * also checks that saving writes a cut of a layout into the picture folder and that copying the
 * invite link honours a tap delay. The second test opens the screen with a null invite and expects
 * nothing filled. Small helpers read views, the clipboard, the model Glide was given and the save
 * folder.
 */
package com.britevan.invitation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.invitation.R;
import com.britevan.libuser.model.AppInviteImg;
import com.britevan.libuser.model.InviteDto;

import frame.lib.app.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InvitationSharePictureActivityTest {

    /**
     * This is the ARouter path the activity is registered under. open resolves it to the intent
     * used to start the screen.
     */
    private static final String PATH = "/KlcInvitation/InvitationSharePictureActivity";

    @Test
    public void showsTheInviteTurnsTheBannerSavesAndCopies() throws Exception {
        InviteDto invite = new InviteDto();
        invite.code = "K7Q2";
        invite.inviteUrl = "https://invite.example/K7Q2";
        // Only entries with isTip 1 become banner pages: a and c give 2 pages, and b with 0 is
        // left out.
        invite.shareBackgroundImgList = new ArrayList<>();
        invite.shareBackgroundImgList.add(background("https://img.example/a.png", 1));
        invite.shareBackgroundImgList.add(background("https://img.example/b.png", 0));
        invite.shareBackgroundImgList.add(background("https://img.example/c.png", 1));
        InvitationSharePictureActivity activity = open(invite);

        assertEquals("邀请码 K7Q2", text(activity, R.id.tvInvitationCode));
        Bitmap qr = ((BitmapDrawable) image(activity, R.id.ivShareCode).getDrawable()).getBitmap();
        // A width of 200 shows the activity generated the share code bitmap itself instead of
        // leaving the view empty.
        assertEquals(200, qr.getWidth());

        ConvenientBanner banner = activity.findViewById(R.id.convenientBanner);
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        ImageView hidden = image(activity, R.id.ivPicture);
        // Before any turn, the hidden picture is asked to load the first banner page's image.
        assertEquals("https://img.example/a.png", glideModel(hidden));
        // The banner turns itself after 5 s; the hidden picture follows the page shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // After one turn the banner is on index 1, the second isTip entry, so the hidden picture
        // now asks for c.
        assertEquals(1, banner.getViewPager().getCurrentItem());
        assertEquals("https://img.example/c.png", glideModel(hidden));

        File dir = new File(AppConfig.PICTURE_SAVE_PATH);
        // count gives 0 when the folder does not exist yet, so the first save in a fresh run still
        // shows as one new file.
        int before = count(dir);
        activity.findViewById(R.id.tvSave).performClick();
        assertEquals(before + 1, count(dir));
        File saved = newest(dir);
        View cut = activity.findViewById(R.id.layoutPictureCut);
        // The decoded width matching layoutPictureCut's width shows the saved picture is drawn
        // from that layout.
        assertEquals(cut.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());

        // A tap right after another is dropped; once 500 ms have passed it goes through.
        activity.findViewById(R.id.tvCopy).performClick();
        // The tap before this one was the save, with no clock time between them, so this copy is
        // refused and the clipboard stays empty.
        assertFalse(clipboard().hasPrimaryClip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.findViewById(R.id.tvCopy).performClick();
        assertEquals(invite.inviteUrl, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutAnInviteNothingIsFilled() {
        InvitationSharePictureActivity activity = open(null);

        // With no invite, the code text is empty, no bitmap is set and the banner never gets an
        // adapter.
        assertEquals("", text(activity, R.id.tvInvitationCode));
        assertNull(image(activity, R.id.ivShareCode).getDrawable());
        assertNull(((ConvenientBanner) activity.findViewById(R.id.convenientBanner)).getViewPager().getAdapter());
        activity.findViewById(R.id.tvCopy).performClick();
        assertFalse(clipboard().hasPrimaryClip());
    }

    private static InvitationSharePictureActivity open(InviteDto invite) {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the Application context only records the start in Robolectric's shadow.
        // The invite travels under the key "InviteModel", and null is passed as is.
        ARouter.getInstance().build(PATH).withSerializable("InviteModel", invite).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A null intent here means the path did not resolve to an activity.
        assertNotNull(intent);
        return Robolectric.buildActivity(InvitationSharePictureActivity.class, intent).setup().get();
    }

    private static AppInviteImg background(String url, int isTip) {
        AppInviteImg img = new AppInviteImg();
        img.url = url;
        img.isTip = isTip;
        return img;
    }

    /** What Glide was asked to load into the view (the load itself does nothing here). */
    private static Object glideModel(ImageView view) throws Exception {
        // Glide keeps its request on the view under this tag. The private field "model" is read by
        // reflection, so a request class without that field throws NoSuchFieldException, and a
        // view with no load started gives a null request.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String text(InvitationSharePictureActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ImageView image(InvitationSharePictureActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static int count(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing folder, which counts as 0.
        return files == null ? 0 : files.length;
    }

    private static File newest(File dir) {
        File newest = null;
        for (File file : dir.listFiles()) {
            // With >=, a tie on lastModified goes to the file listed later. An empty folder gives
            // null, and a missing folder throws here.
            if (newest == null || file.lastModified() >= newest.lastModified()) newest = file;
        }
        return newest;
    }
}
