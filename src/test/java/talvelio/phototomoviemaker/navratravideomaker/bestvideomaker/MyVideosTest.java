/*
 * Robolectric tests of the saved-videos screen, which lists files from a folder named
 * Glob.app_name under external storage. openMyVideos creates the given empty files, then reaches
 * the screen through the home screen's button, and rowNames collects the names in the laid-out
 * rows as a set, so order is not checked. The tests cover which file names are listed, that back
 * from the list or the player opens exactly one further screen, and that a row plays its file.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.Main2Activity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.MyVideoActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.PreviewActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.SplashExit.ad_StartingActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), Glob.app_name);

    private MyVideoActivity openMyVideos(String... files) throws Exception {
        for (String name : files) {
            // The folder is made only when there are files to create, so openMyVideos() with none
            // leaves creating it to the screen itself.
            folder.mkdirs();
            new File(folder, name).createNewFile();
        }
        Activity home = Robolectric.buildActivity(ad_StartingActivity.class).setup().get();
        home.findViewById(R.id.btnMyVideos).performClick();
        return Screens.open(home, MyVideoActivity.class);
    }

    private static HashSet<String> rowNames(MyVideoActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rvImages);
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsTheVideosAndEachBackLeavesOneStartScreen() throws Exception {
        MyVideoActivity screen = openMyVideos("a.mp4", "b.mp4", "notes.txt");
        assertEquals(new HashSet<>(Arrays.asList("a.mp4", "b.mp4")), rowNames(screen));

        screen.findViewById(R.id.ivBack).performClick();
        Screens.open(screen, ad_StartingActivity.class);
        // Back must open the start screen once and finish; Screens.open has already taken that
        // intent, so null shows that no second screen was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());

        MyVideoActivity again = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // The system back key must behave the same as the back icon.
        again.onBackPressed();
        Screens.open(again, ad_StartingActivity.class);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void listsByTheTextAfterTheLastDotAndCreatesAMissingFolder() throws Exception {
        assertEquals(0, rowNames(openMyVideos()).size());
        assertTrue(folder.isDirectory());

        // Listing goes by the text after the last dot and is case-sensitive: mp4x is listed, while
        // a final txt and upper-case MP4 are not.
        MyVideoActivity screen = openMyVideos("clip.mp4x", "clip.mp4.txt", "clip.MP4");
        assertEquals(new HashSet<>(Arrays.asList("clip.mp4x")), rowNames(screen));
    }

    @Test
    public void aRowPlaysItsVideoAndBackGoesHome() throws Exception {
        MyVideoActivity screen = openMyVideos("b.mp4");
        Screens.row(screen, R.id.rvImages, 0).performClick();
        PreviewActivity player = Screens.open(screen, PreviewActivity.class);
        // Idling lets the player set its path and start the video before the shadow is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(new File(folder, "b.mp4").getAbsolutePath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        player.findViewById(R.id.back).performClick();
        Screens.open(player, Main2Activity.class);
        assertTrue(player.isFinishing());
    }
}
