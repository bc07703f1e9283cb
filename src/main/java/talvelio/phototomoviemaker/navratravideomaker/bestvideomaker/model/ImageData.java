/*
 * Holds one image's file path in a public field; it starts null.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.model;

/**
 * One image chosen for the video.
 */
public class ImageData {
    public String imagePath;

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
