/*
 * Holds one static folder: the hidden .temp directory at the external storage root, under the app
 * folder named by Glob.app_name.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.libffmpeg;

import android.os.Environment;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Glob;

import java.io.File;

public class FileUtils {
    /** Where edited images are saved, inside the app folder. */
    public static File TEMP_IMG_DIRECTORY = new File(Environment.getExternalStorageDirectory(), Glob.app_name + "/.temp");
}
