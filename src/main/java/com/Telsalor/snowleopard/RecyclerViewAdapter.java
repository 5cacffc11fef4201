/*
 * Binds image URLs to cells whose root view is itself an ImageView, and loads each one through
 * Glide. PagerAdapter extends this class and reuses the list, the holder and loadImage, changing
 * only the layout and leaving out the tap handler. On a tap, the interstitial call comes before
 * the pager starts. The context must be the SecongPage for that cast to hold.
 */
package com.Telsalor.snowleopard;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage, one image per URL. A tap counts towards the shared interstitial and
 * opens the pager at the tapped wallpaper.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Package-visible so that PagerAdapter can inflate with it. It is also the Activity that
     * starts the pager.
     */
    Context context;
    /**
     * The whole list is sent in the pager intent, so a grid position picks the same URL on the
     * pager.
     */
    ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        loadImage(holder, position);
        // A new listener is set on every bind, so a recycled cell replaces the listener from its
        // earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SecongPage) context).showInterstitial();
                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                // The position is read at click time, not taken from the bind's parameter, so it
                // stays current if items have moved since binding.
                intent.putExtra("pos", holder.getAdapterPosition());
                intent.putExtra("list", imgArrylist);
                context.startActivity(intent);
            }
        });
    }

    /** Loads URL N into the holder's image, with the placeholder while it loads or when it fails. */
    void loadImage(ViewHolder holder, int position) {
        Glide.with(context)
                .load(imgArrylist.get(position))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This cast holds only because the item layouts have an ImageView as their root.
            imageView = (ImageView) itemView;
        }
    }
}
