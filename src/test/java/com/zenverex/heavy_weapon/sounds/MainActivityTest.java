/*
 * Drives MainActivity under Robolectric and checks what the user sees and hears: the large gun
 * image, its label, the 29-row carousel, playback and the ad calls. Each test gets a fresh
 * activity from start(). The helpers work around what the activity does not expose: row() scrolls
 * and idles the main looper so the carousel binds the row, player() reads the private player by
 * reflection, and logged() reads back what the ad stubs wrote to the log.
 */
package com.zenverex.heavy_weapon.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Runs before setup(), because the activity creates its first player while starting, as the
     * tests below show.
     */
    @Before
    public void start() {
        // The host's part: Robolectric's media player stands in for the audio device.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Position must be 0 to 28. Without the idle step, the layout pass that binds a scrolled-to
     * row has not run, so the lookup can return null.
     */
    private MainActivity.HorizontalAdapter.MyViewHolder row(int position) {
        activity.horizontal_recycler_view.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (MainActivity.HorizontalAdapter.MyViewHolder)
                activity.horizontal_recycler_view.findViewHolderForAdapterPosition(position);
    }

    private int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Read again after every action: picking a row gives the activity a new player, so an earlier
     * reference is stale.
     */
    private MediaPlayer player() throws Exception {
        Field field = MainActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    /**
     * Messages come back in the order they were logged, so a test can check order as well as
     * count.
     */
    private List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startShowsAk47AndFillsTheCarousel() {
        assertEquals(R.drawable.ak47, drawableOf(activity.imageViewgun));
        assertEquals("ak47", activity.textview.getText().toString());
        assertEquals(29, activity.horizontal_recycler_view.getAdapter().getItemCount());
        assertEquals("ak47", row(0).txtview.getText().toString());
        assertEquals(R.drawable.ak47, drawableOf(row(0).imageView));
        // Row 1 is expected to show an empty label, so not every row carries a name.
        assertEquals("", row(1).txtview.getText().toString());
    }

    @Test
    public void pickSwapsImageLabelAndSound() throws Exception {
        MediaPlayer previous = player();
        row(28).imageView.performClick();
        // END means the old player was released before it was replaced.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
        assertEquals(R.drawable.z84, drawableOf(activity.imageViewgun));
        assertEquals("z84", activity.textview.getText().toString());
        assertEquals(R.raw.z84, shadowOf(player()).getSourceResId());
    }

    @Test
    public void tapPlaysTheCurrentPick() throws Exception {
        activity.imageViewgun.performClick();
        assertEquals(R.raw.ak47, shadowOf(player()).getSourceResId());
        assertTrue(player().isPlaying());

        row(9).imageView.performClick();
        // A freshly picked sound is loaded but not started until the big image is tapped.
        assertFalse(player().isPlaying());
        activity.imageViewgun.performClick();
        assertEquals(R.raw.franchi_space12, shadowOf(player()).getSourceResId());
        assertTrue(player().isPlaying());
    }

    @Test
    public void interstitialShownAndReplacedOnlyAtItsRows() {
        InterstitialAd first = activity.interstitial;
        row(1).imageView.performClick();
        assertSame(first, activity.interstitial);
        // The single entry is the loadAd made while the activity started, so tapping row 1 showed
        // nothing.
        assertEquals(1, logged("InterstitialAd").size());

        row(4).imageView.performClick();
        assertNotSame(first, activity.interstitial);
        // Row 4 shows the current ad and then loads a new instance in its place.
        assertEquals(List.of("loadAd placeholder-interstitial-unit", "show placeholder-interstitial-unit",
                "loadAd placeholder-interstitial-unit"), logged("InterstitialAd"));
    }

    @Test
    public void bannerFollowsTheActivity() {
        // setup() already logged resume. stop() adds nothing, so the expected log is the first
        // load followed by each resume, pause and destroy, in order.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("loadAd", "resume", "pause", "resume", "pause", "destroy"), logged("AdView"));
    }
}
