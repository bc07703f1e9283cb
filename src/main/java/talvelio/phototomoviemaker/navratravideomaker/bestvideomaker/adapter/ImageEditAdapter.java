/*
 * Shows the shared MyApplication.selectedImages in order, so changes here change the video order
 * every screen sees. A tap records the cell's position in MyApplication.TEMP_POSITION and also
 * sends it as the position extra. It then starts StickerActivity for request 999 on the context
 * passed in, which must therefore be an Activity.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.StickerActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.other.MyApplication;

import java.util.Collections;

/**
 * The cells of MyApplication.selectedImages. Tapping a cell opens it in StickerActivity; the
 * edited image comes back to the calling activity under request 999.
 */
public class ImageEditAdapter extends RecyclerView.Adapter<ImageEditAdapter.ViewHolder> {
    private Context context;
    private MyApplication application = MyApplication.getInstance();

    public ImageEditAdapter(Context context) {
        this.context = context;
    }

    /** Swaps two images and moves their cells. */
    public void swap(int fromPosition, int toPosition) {
        // For neighbouring positions, such as 2 and 3, swapping the two entries is the same change
        // as the single one-place move that notifyItemMoved reports.
        Collections.swap(application.selectedImages, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The list is read live at each bind, so the cell count and images follow the shared list.
        Glide.with(context).load(application.selectedImages.get(position).imagePath).into(holder.ivImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the position is right even after swaps moved this cell
                // since it was bound.
                MyApplication.TEMP_POSITION = holder.getAdapterPosition();
                Intent intent = new Intent(context, StickerActivity.class).putExtra("position", MyApplication.TEMP_POSITION);
                ((Activity) context).startActivityForResult(intent, 999);
            }
        });
    }

    @Override
    public int getItemCount() {
        return application.selectedImages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
        }
    }
}
