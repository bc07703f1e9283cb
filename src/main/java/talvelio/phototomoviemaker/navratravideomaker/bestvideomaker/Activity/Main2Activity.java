package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.SplashExit.ad_StartingActivity;

/**
 * The home screen, as reached from the video player.
 */
public class Main2Activity extends ad_StartingActivity {
}
