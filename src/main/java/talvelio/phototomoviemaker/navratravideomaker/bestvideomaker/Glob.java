package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker;

/**
 * App-wide values.
 */
public class Glob {
    /** Name of the app folder on external storage, where the made videos are kept. */
    public static String app_name = "BestVideoMaker";
}
