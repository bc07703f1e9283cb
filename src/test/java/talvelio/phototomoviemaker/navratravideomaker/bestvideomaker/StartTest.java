/*
 * Finds the launcher screen from the manifest through the package manager, starts it, prints every
 * text on its views, and checks that the create and my-videos buttons open their screens.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.ImageSelectionActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.MyVideoActivity;

/**
 * Starts the app as a launcher would and prints the texts of the home screen; the README's start
 * command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWhoseButtonsOpenTheirScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is read from the launch intent rather than named in the test, so the test
        // follows whatever the manifest marks as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        printTexts(home.getWindow().getDecorView());

        home.findViewById(R.id.btnCreate).performClick();
        Screens.open(home, ImageSelectionActivity.class);
        // Screens.open took the first intent from the queue, so this call sees only the screen
        // started by the second button.
        home.findViewById(R.id.btnMyVideos).performClick();
        Screens.open(home, MyVideoActivity.class);
    }

    private static void printTexts(View view) {
        // Buttons and edit fields are TextViews too, so their labels are printed; other leaf views
        // print nothing.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
