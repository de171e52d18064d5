package cn.brimetec.chat.kit.third.location.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a location message, on the layout the app registers for it. The app sends no
 * location messages, so it shows nothing of its own.
 */
public class LocationMessageContentViewHolder extends RecyclerView.ViewHolder {
    public LocationMessageContentViewHolder(View itemView) {
        super(itemView);
    }
}
