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

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.function.BooleanSupplier;

import app.core.data.bean.LocalMediaRecord;
import app.core.data.bean.ShowBean;
import app.dialer.PhoneRecordRepository;
import app.dialer.UnknownPhoneCache;
import app.dialer.core.ui.show.activity.SelectContactsActivity;
import app.dialer.core.ui.show.activity.SelectContactsActivityTest;
import cn.app_dialer.library.R;
import fenranix.sarpe4.xlf9.callshow.VideoPlayerView;
import host.AppHost;
import ringtone.guide.RingtoneDownloadActivityTest;

@RunWith(RobolectricTestRunner.class)
public class CallShowDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A show of the phone's own videos (no download), with a sound track. */
    private Intent localShow() throws Exception {
        File video = new File(app.getCacheDir(), "show7.mp4");
        Files.write(video.toPath(), new byte[]{1});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaFormat sound = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), sound, new byte[]{1, 2, 3, 4});
        ShowBean show = new ShowBean();
        show.setId(7);
        show.setTitle("show 7");
        show.setVideo(video.getPath());
        show.setLocalData(true);
        ArrayList<ShowBean> list = new ArrayList<>();
        list.add(show);
        Bundle args = new Bundle();
        args.putInt("DIALER_SHOW_TYPE", 1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", list);
        args.putInt("BUNDLE_CURRENT_ITEM_POS", 0);
        return new Intent(app, CallShowDetailActivity.class).putExtra("argument_bundle", args);
    }

    /** The grants a user gives on the permission screen and the system settings pages. */
    private void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/listener.Service");
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static void waitFor(AppHost host, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            host.settle();
        }
    }

    @Test
    public void theDetailPagerPlaysTheChosenShowAtOnce() throws Exception {
        CallShowDetailActivity activity = Robolectric.buildActivity(CallShowDetailActivity.class, localShow()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        VideoPlayerView player = activity.findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
    }

    @Test
    public void settingTheShowForEveryoneOrForOneContact() throws Exception {
        grantAll();
        RingtoneDownloadActivityTest.MediaStoreProvider.inserted.clear();
        Robolectric.buildContentProvider(RingtoneDownloadActivityTest.MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        Robolectric.buildContentProvider(SelectContactsActivityTest.PhoneBook.class).create(ContactsContract.AUTHORITY);
        String video = new File(app.getCacheDir(), "show7.mp4").getPath();
        AppHost host = new AppHost();
        Activity detail = host.start(localShow());

        detail.findViewById(R.id.setPRingBtn).performClick();
        host.settle();
        findInPopups(R.id.ringDefaultBtn).performClick();
        waitFor(host, () -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);

        assertEquals(video, UnknownPhoneCache.getInstance().load().getVideoLocalPath());
        String ring = RingtoneDownloadActivityTest.MediaStoreProvider.inserted.get(0).getAsString(MediaStore.Audio.Media.DATA);
        assertTrue(ring.endsWith("/Download/" + app.getPackageName() + "/audio/show 7-7.aac"));
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString().endsWith("/1"));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED) // a call comes in
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800000000"));
        host.settle();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        TextView caller = windows.getViews().stream().map(v -> (TextView) v.findViewById(R.id.number_tv))
                .filter(v -> v != null).findFirst().orElseThrow(AssertionError::new);
        assertEquals("13800000000", caller.getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the set button's throttle
        detail.findViewById(R.id.setPRingBtn).performClick();
        host.settle();
        findInPopups(R.id.ringForTaBtn).performClick();
        host.settle();
        Activity picker = host.top();
        assertTrue(picker instanceof SelectContactsActivity);
        RecyclerView list = picker.findViewById(R.id.rv_contacts);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        waitFor(host, () -> !PhoneRecordRepository.queryByNumber(app, "555-0199").isEmpty());

        List<LocalMediaRecord> records = PhoneRecordRepository.queryByNumber(app, "555-0199");
        assertEquals(1, records.size());
        assertEquals(video, records.get(0).getVideoLocalPath());
        assertTrue(PhoneRecordRepository.queryByNumber(app, "555-0101").isEmpty());
    }

    private static View findInPopups(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.findViewById(id);
            if (found != null && dialog.isShowing()) {
                return found;
            }
        }
        throw new AssertionError("no popup shows " + id);
    }
}
