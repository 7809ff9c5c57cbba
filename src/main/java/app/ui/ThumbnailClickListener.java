/*
 * Opens FullImageActivity when a grid cell is tapped, passing the tapped cell's position as the
 * integer extra "id" and leaving the row id argument unused.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.blackstarapps.nh.onamstickers.FullImageActivity;
import com.blackstarapps.nh.onamstickers.MainActivity;

import java.util.Objects;

public final class ThumbnailClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public ThumbnailClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView av, View v, int position, long id) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        Intent intent = new Intent(mainActivity.getApplicationContext(), FullImageActivity.class);
        // ImageGridAdapter returns 0 as every item's id, so only the position tells the cells
        // apart.
        intent.putExtra("id", position);
        mainActivity.startActivity(intent);
    }
}
