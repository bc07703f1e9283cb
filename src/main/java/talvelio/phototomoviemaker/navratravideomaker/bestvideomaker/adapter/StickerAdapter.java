/*
 * Shows a category's drawable resource ids in cells. A tap sets RESULT_OK on the hosting activity
 * with CATAGORY_NAME and SELECT_SMILEY_POSITION, then finishes it. The choice therefore goes back
 * to whoever started that activity for a result.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.R;

/**
 * The stickers of one category. Tapping one returns its category and position to the activity's
 * caller.
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private String catagoryName;
    private int[] stickers;

    public StickerAdapter(Activity activity, String catagoryName, int[] stickers) {
        this.activity = activity;
        this.catagoryName = catagoryName;
        this.stickers = stickers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.ivImage)).setImageResource(stickers[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent().putExtra("CATAGORY_NAME", catagoryName)
                        .putExtra("SELECT_SMILEY_POSITION", holder.getAdapterPosition());
                activity.setResult(Activity.RESULT_OK, data);
                // Finishing delivers the result to the caller and closes the picker on the first
                // tap.
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickers.length;
    }
}
