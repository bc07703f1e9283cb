/*
 * Lists the jpg, jpeg and png files directly in the public Pictures folder, sorted by path, in a
 * three-column grid. Each tap toggles the image in the shared MyApplication.selectedImages list,
 * and the cell is rebound to show or hide its selection frame. That list therefore holds images in
 * the order they were tapped, and it outlives this screen. Done refuses to go on while the list is
 * empty and otherwise opens ImageEditActivity.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.model.ImageData;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Picks the images of the video from the Pictures folder. A tap adds an image to
 * MyApplication.selectedImages or takes it out again; done opens ImageEditActivity.
 */
public class ImageSelectionActivity extends AppCompatActivity {
    private MyApplication application;
    /**
     * Paths shown in the grid, filled once in onCreate; a grid position indexes this list, not
     * selectedImages.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selection);
        application = MyApplication.getInstance();

        // listFiles returns null when the folder is missing or cannot be read, so the null check
        // leaves the grid empty instead of crashing; subfolders are not searched.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            // File sorts by its path string, so names order lexicographically: IMG_10.jpg comes
            // before IMG_9.jpg.
            Arrays.sort(files);
            for (File f : files) {
                // Lower-casing makes the extension test case-insensitive, so PHOTO.JPG is kept
                // too.
                String name = f.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    imagePaths.add(f.getAbsolutePath());
                }
            }
        }
        RecyclerView rvImages = findViewById(R.id.rvImages);
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        rvImages.setAdapter(new ImageAdapter());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shared list is checked, not this grid, so any image already in it lets
                // the user go on.
                if (application.selectedImages.isEmpty()) {
                    Toast.makeText(ImageSelectionActivity.this, R.string.select_images, Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(ImageSelectionActivity.this, ImageEditActivity.class));
                }
            }
        });
    }

    /** Position of the image in selectedImages, or -1 when it is not selected. */
    private int indexOfSelected(String path) {
        // A linear search by path, so each check costs one pass over the selected images. The
        // index returned is the image's place in the video order.
        for (int i = 0; i < application.selectedImages.size(); i++) {
            if (path.equals(application.selectedImages.get(i).imagePath)) {
                return i;
            }
        }
        return -1;
    }

    class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final String path = imagePaths.get(position);
            // A selected cell shows a coloured frame around its image.
            holder.itemView.setBackgroundColor(indexOfSelected(path) >= 0 ? ContextCompat.getColor(ImageSelectionActivity.this, R.color.selected) : 0);
            Glide.with(ImageSelectionActivity.this).load(path).into((ImageView) holder.itemView.findViewById(R.id.ivImage));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = indexOfSelected(path);
                    if (index >= 0) {
                        // Removing an image shifts every later selected image one place earlier in
                        // the video order.
                        application.selectedImages.remove(index);
                    } else {
                        ImageData data = new ImageData();
                        data.setImagePath(path);
                        application.selectedImages.add(data);
                    }
                    // The position is read at click time because the bound position may be stale.
                    // Rebinding repaints the frame from indexOfSelected.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }
    }
}
