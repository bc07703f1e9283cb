/*
 * Binds a list of MyVideoDataList entries to rows. Each row shows the file name taken from the
 * stored path and a thumbnail that Glide loads from the same path. A tap starts PreviewActivity
 * with the path as Intent.EXTRA_TEXT, so the player receives a file path, not a URI.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity.PreviewActivity;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;
import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.gettersetter.MyVideoDataList;

import java.io.File;
import java.util.ArrayList;

/**
 * One row a video: its thumbnail and file name. Tapping a row plays the video in PreviewActivity.
 */
public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list show only after a notify
     * call.
     */
    private ArrayList<MyVideoDataList> videos;
    private Context context;

    public MyVideoAdapter(ArrayList<MyVideoDataList> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_my_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String path = videos.get(position).getPath();
        // Only the last path segment is shown; for example, /videos/a.mp4 shows as a.mp4.
        holder.tvName.setText(new File(path).getName());
        // For a local video file, Glide decodes a frame to use as the thumbnail.
        Glide.with(context).load(path).into(holder.ivThumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is captured as a final local, so each row's listener opens its own
                // video.
                context.startActivity(new Intent(context, PreviewActivity.class).putExtra(Intent.EXTRA_TEXT, path));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
