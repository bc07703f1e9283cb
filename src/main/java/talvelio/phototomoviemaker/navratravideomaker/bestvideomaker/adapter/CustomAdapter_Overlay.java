/*
 * Binds two parallel untyped lists to cells, matched by position: images holds drawable resource
 * ids and names holds labels. Clicks and long clicks go, with the cell's current position, to the
 * one listener set through setOnItemClickListener. With no listener set they are ignored.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;

import java.util.ArrayList;

/**
 * The overlay cells: each overlay image above its name.
 */
public class CustomAdapter_Overlay extends RecyclerView.Adapter<CustomAdapter_Overlay.ViewHolder> {
    private Context context;
    /**
     * Its size is the item count, so images must be at least as long.
     */
    private ArrayList names;
    private ArrayList images;
    private ClickListener clickListener;

    public interface ClickListener {
        void onItemClick(int position, View v);

        void onItemLongClick(int position, View v);
    }

    public CustomAdapter_Overlay(Context context, ArrayList names, ArrayList images) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_overlay, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each entry is cast to Integer, so a non-Integer in images fails here with
        // ClassCastException.
        holder.ivOverlay.setImageResource((Integer) images.get(position));
        // String.valueOf accepts any object, including null, which shows as the text null.
        holder.tvName.setText(String.valueOf(names.get(position)));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView ivOverlay;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivOverlay = itemView.findViewById(R.id.ivOverlay);
            tvName = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition gives the current position, or RecyclerView.NO_POSITION (-1)
                // when the cell is no longer bound to an item.
                clickListener.onItemClick(getAdapterPosition(), v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (clickListener != null) {
                clickListener.onItemLongClick(getAdapterPosition(), v);
            }
            // True marks the long click consumed, so the same press does not also fire a click.
            return true;
        }
    }
}
