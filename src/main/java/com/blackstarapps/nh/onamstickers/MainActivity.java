/*
 * Launch screen: a GridView backed by ImageGridAdapter, whose item clicks go to
 * ThumbnailClickListener, which StickerAppTest shows starting FullImageActivity with the tapped
 * position as "id"; the ad set-up runs last with this screen's callback.
 */
package com.blackstarapps.nh.onamstickers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import adapi.AdSdk;
import app.ui.ImageGridAdapter;
import app.ui.MainActivityCallback;
import app.ui.ThumbnailClickListener;

/**
 * The launcher: a grid of the stickers. A tap opens the full-image screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new ImageGridAdapter(this));
        grid.setOnItemClickListener(new ThumbnailClickListener(this));
        AdSdk.initialise(this, MainActivityCallback.INSTANCE);
    }
}
