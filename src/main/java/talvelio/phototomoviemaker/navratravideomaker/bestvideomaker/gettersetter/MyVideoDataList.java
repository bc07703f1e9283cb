/*
 * Holds one video's file path, set and read through the accessors; it starts null.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.gettersetter;

/**
 * One video of My Videos.
 */
public class MyVideoDataList {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
