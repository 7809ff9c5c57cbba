/*
 * Supplies a grid with one fixed-size thumbnail for each drawable ID in imageIds, so the grid
 * shows exactly as many cells as the array has entries. Each getView call builds a fresh
 * ImageView, sizes it, pads it and sets the image at that position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.blackstarapps.nh.onamstickers.R;

public final class ImageGridAdapter extends BaseAdapter {
    /**
     * The index here is the cell position, and ThumbnailClickListener passes that same position on
     * as the "id" extra, so reordering the array changes which position each image is sent with.
     */
    public Integer[] imageIds = {R.drawable.onam1, R.drawable.onam2, R.drawable.onam3, R.drawable.onam4,
            R.drawable.onam5, R.drawable.onam6, R.drawable.onam7, R.drawable.onam8,
            R.drawable.onam9, R.drawable.onam10, R.drawable.onam11, R.drawable.onam12,
            R.drawable.onam13, R.drawable.onam14, R.drawable.onam15, R.drawable.onam16,
            R.drawable.onam17, R.drawable.onam18, R.drawable.onam19, R.drawable.onam20,
            R.drawable.onam21, R.drawable.onam22, R.drawable.onam23, R.drawable.onam24,
            R.drawable.onam25, R.drawable.onam26, R.drawable.onam27, R.drawable.onam28,
            R.drawable.onam29, R.drawable.onam30, R.drawable.onam31, R.drawable.onam32,
            R.drawable.onam33, R.drawable.onam34, R.drawable.onam35, R.drawable.onam36};
    public Context context;

    public ImageGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        // The array has 36 entries, so the grid has 36 cells, and adding or removing IDs changes
        // the count without any other edit.
        return this.imageIds.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(this.context);
        // AbsListView.LayoutParams takes pixels, so each cell is 200 by 200 pixels and its
        // physical size varies with screen density.
        imageView.setLayoutParams(new AbsListView.LayoutParams(200, 200));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(8, 8, 8, 8);
        // The grid asks only for positions from 0 to getCount() - 1, which keeps this index within
        // the array.
        imageView.setImageResource(this.imageIds[position]);
        return imageView;
    }
}
