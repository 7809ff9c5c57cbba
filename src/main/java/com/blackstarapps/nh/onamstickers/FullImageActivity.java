/*
 * Full-screen view of one sticker: the "id" extra indexes the same imageIds array the grid adapter
 * uses, and the share button is wired to the shown ImageView before the ad set-up runs with this
 * screen's callback.
 */
package com.blackstarapps.nh.onamstickers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import adapi.AdSdk;
import app.ui.FullImageCallback;
import app.ui.ImageGridAdapter;
import app.ui.ShareImageClickListener;

/**
 * Shows the sticker at the grid position given as the "id" extra, with a button that shares it.
 */
public class FullImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        int id = getIntent().getIntExtra("id", 0);
        ImageView imageView = findViewById(R.id.full_image);
        // A new adapter is built only to reach imageIds, so positions match the grid; a missing
        // extra gives position 0, and an id past the array's end throws
        // ArrayIndexOutOfBoundsException.
        imageView.setImageResource(new ImageGridAdapter(this).imageIds[id]);
        findViewById(R.id.share).setOnClickListener(new ShareImageClickListener(this, imageView));
        AdSdk.initialise(this, FullImageCallback.INSTANCE);
    }
}
