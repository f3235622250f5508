/*
 * Drives CallShowDetailActivity with a local show and with a show served by the app server. A
 * helper builds the activity's intent around one on-device video with a fake sound track. The long
 * test goes from the tab grid to the detail page, through every permission prompt, and sets the
 * show as the default ring and then for one contact. It then checks what an incoming call from
 * that contact shows and plays. The shown() and findInPopups() helpers look for views in the
 * dialogs Robolectric has recorded.
 */
package app.phone.module.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.data.bean.ShowBean;
import app.dialer.PhoneRecordRepository;
import app.dialer.UnknownPhoneCache;
import app.dialer.core.ui.show.activity.SelectContactsActivityTest;
import callshow.dialer.app.ui.NotificationPopActivity;
import callshow.dialer.app.ui.PermissionAuthActivity;
import callshow.dialer.app.ui.PermissionAuthActivityTest;
import cn.app_dialer.library.R;
import fenranix.sarpe4.xlf9.callshow.VideoPlayerView;
import host.AppHost;
import host.WithAppServer;
import ringtone.guide.RingtoneDownloadActivityTest;

@RunWith(RobolectricTestRunner.class)
public class CallShowDetailActivityTest extends WithAppServer {

    /**
     * The Robolectric application, used for the cache dir, the content resolver, permissions and
     * broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A show of the phone's own videos (no download), with a sound track. */
    private Intent localShow() throws Exception {
        // A one-byte file is enough for the file to exist. The player and the extractor are told
        // about it through their shadows.
        File video = new File(app.getCacheDir(), "show7.mp4");
        Files.write(video.toPath(), new byte[]{1});
        // The fake player reports a 1000 ms video that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaFormat sound = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        // Gives the extractor one AAC track at 44100 Hz mono for the same path, so the show has a
        // sound track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), sound, new byte[]{1, 2, 3, 4});
        ShowBean show = new ShowBean();
        show.setId(7);
        show.setTitle("show 7");
        show.setVideo(video.getPath());
        show.setLocalData(true);
        ArrayList<ShowBean> list = new ArrayList<>();
        list.add(show);
        Bundle args = new Bundle();
        // The extras mirror what the tab puts in "argument_bundle": a show type, the list of shows
        // and the index of the show to open, here 0.
        args.putInt("DIALER_SHOW_TYPE", 1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", list);
        args.putInt("BUNDLE_CURRENT_ITEM_POS", 0);
        return new Intent(app, CallShowDetailActivity.class).putExtra("argument_bundle", args);
    }

    @Test
    public void theDetailPagerPlaysTheChosenShowAtOnce() throws Exception {
        CallShowDetailActivity activity = Robolectric.buildActivity(CallShowDetailActivity.class, localShow()).setup().get();
        // Runs the posted work so that playback can start before the check.
        shadowOf(Looper.getMainLooper()).idle();

        VideoPlayerView player = activity.findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aLikeOnTheUsersOwnVideoWithoutLikeDataLeavesThePagePlaying() throws Exception {
        CallShowDetailActivity activity = Robolectric.buildActivity(CallShowDetailActivity.class, localShow()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The show is local and carries no like data. The click must not stop playback.
        activity.findViewById(R.id.tv_like_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((VideoPlayerView) activity.findViewById(R.id.video_view)).isPlaying());
    }

    @Test
    public void aServedShowIsSetForEveryoneThenForOneContactWhoseCallShowsIt() throws Exception {
        // inserted is a static list shared with other tests, so it is cleared before the first
        // assertion reads index 0.
        RingtoneDownloadActivityTest.MediaStoreProvider.inserted.clear();
        Robolectric.buildContentProvider(RingtoneDownloadActivityTest.MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        Robolectric.buildContentProvider(SelectContactsActivityTest.PhoneBook.class).create(ContactsContract.AUTHORITY);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records every player created from here on. The last one is the player the incoming call
        // uses.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppHost host = new AppHost();
        // Opens the dialer tab in a hosted activity and returns its first label's grid.
        RecyclerView grid = CallShowTabFragmentTest.openTab((FragmentActivity) host.start(new Intent(app, FragmentActivity.class)));
        // The grid must be measured and laid out before it creates view holders for position 0 to
        // be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        Activity detail = host.top();
        VideoPlayerView video = detail.findViewById(R.id.video_view);
        // Waits for the served video to download and start playing before the one-minute run
        // checks that it keeps looping.
        host.settleUntil(video::isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // the looping show plays on
        assertTrue(video.isPlaying());

        detail.findViewById(R.id.setPRingBtn).performClick();
        host.settle();
        findInPopups(R.id.ringDefaultBtn).performClick();
        host.settle();
        // The first prompt after choosing the default ring asks for media access.
        PermissionAuthActivityTest.allow(host.top(), app); // the media prompt
        host.settle();
        Activity auth = host.top();
        // The permission activity requests its permissions asynchronously, so the test waits until
        // a request has been recorded.
        host.settleUntil(() -> shadowOf(auth).getLastRequestedPermission() != null);
        PermissionAuthActivityTest.allow(auth, app); // contacts
        // Waits until the contacts grant has moved the request on to phone state.
        host.settleUntil(() -> shadowOf(auth).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_PHONE_STATE));
        // Overlay drawing is allowed before the phone grant, so the flow skips that step and goes
        // to notification access.
        ShadowSettings.setCanDrawOverlays(true);
        PermissionAuthActivityTest.allow(auth, app); // phone; then the notification access page and its guide
        host.settleUntil(() -> host.top() instanceof NotificationPopActivity);
        // Lists this package's listener as enabled, so the notification access check passes once
        // the user comes back.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/listener.Service");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        host.top().findViewById(R.id.closeBtn).performClick();
        host.settle();
        ((PermissionAuthActivity) auth).onActivityResult(1, Activity.RESULT_CANCELED, null); // back from the settings page
        host.settleUntil(() -> shown(R.id.tv01) != null);

        assertEquals("来电秀设置成功！", ((TextView) shown(R.id.tv01)).getText().toString());
        String ring = RingtoneDownloadActivityTest.MediaStoreProvider.inserted.get(0).getAsString(MediaStore.Audio.Media.DATA);
        // The ringtone is written under Download/<package>/audio with the show's title and an .aac
        // extension.
        assertTrue(ring.endsWith("/Download/" + app.getPackageName() + "/audio/热门来电秀1-1.aac"));
        // The system default ringtone now points to the inserted media row, whose uri ends in
        // "/1".
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString().endsWith("/1"));
        String downloaded = UnknownPhoneCache.getInstance().load().getVideoLocalPath();
        // The downloaded video is saved as the unknown-caller show, and the file is not empty.
        assertTrue(new File(downloaded).length() > 0);

        // Dismisses the success popup before the second set.
        shown(R.id.btn01).performClick();
        // The set button ignores clicks that come too close together. Moving the clock a second
        // forward lets this click through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the set button's throttle
        detail.findViewById(R.id.setPRingBtn).performClick();
        host.settle();
        findInPopups(R.id.ringForTaBtn).performClick();
        host.settle();
        Activity picker = host.top();
        RecyclerView list = picker.findViewById(R.id.rv_contacts);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the contact numbered 555-0199 in the test phone book, the only number that
        // should get a record.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        host.settleUntil(() -> shown(R.id.tv01) != null);
        assertEquals(downloaded, PhoneRecordRepository.queryByNumber(app, "555-0199").get(0).getVideoLocalPath());
        // The other contact, numbered 555-0101, gets no record because it was not picked.
        assertTrue(PhoneRecordRepository.queryByNumber(app, "555-0101").isEmpty());

        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED) // Bob calls
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "555-0199"));
        host.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // a minute of ringing
        // The caller screen is a window added through the window manager, so the shadow's list of
        // views is searched for the one with a name field.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        TextView caller = windows.getViews().stream().map(v -> (TextView) v.findViewById(R.id.name_tv))
                .filter(v -> v != null).findFirst().orElseThrow(AssertionError::new);
        // The name is filled in after a phone book lookup, so the test waits for a non-empty text.
        host.settleUntil(() -> caller.getText().length() > 0); // the phone book is looked up meanwhile
        assertEquals("Bob", caller.getText().toString());
        // The latest player created plays the file downloaded for this contact.
        assertEquals(DataSource.toDataSource(downloaded), players.get(players.size() - 1).getDataSource());

        RecyclerView shows = detail.findViewById(R.id.detail_recyclerview); // back in the detail, the user pages on
        // autoLoadMore returns true when it starts a load.
        assertTrue(((SmartRefreshLayout) detail.findViewById(R.id.detail_refresh_layout)).autoLoadMore());
        host.settleUntil(() -> shows.getAdapter().getItemCount() == 10);
        // The grid held 6 shows; loading the next page adds the label's next 4, making 10.
        assertEquals(10, shows.getAdapter().getItemCount()); // the label's next 4 shows
    }

    /** The view of a popup on screen, or null. */
    private static View shown(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.findViewById(id);
            if (found != null && dialog.isShowing()) {
                return found;
            }
        }
        return null;
    }

    /**
     * Like shown(), but fails the test with the id when no popup shows the view.
     */
    private static View findInPopups(int id) {
        View found = shown(id);
        if (found == null) {
            throw new AssertionError("no popup shows " + id);
        }
        return found;
    }
}
