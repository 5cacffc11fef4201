package com.Telsalor.snowleopard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Pages of WallpaerPagerActivity's ViewPager2: the grid's images, one full-screen page per URL,
 * with no tap action.
 */
public class PagerAdapter extends RecyclerViewAdapter {

    public PagerAdapter(Context context, ArrayList<String> allImageList) {
        super(context, allImageList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pager, parent, false));
    }

    /**
     * Unlike the grid, no tap listener is set, so tapping a page opens nothing and does not count
     * towards the interstitial.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        loadImage(holder, position);
    }
}
