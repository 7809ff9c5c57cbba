/*
 * Robolectric tests of the sticker screens. They cover the grid's order and tap navigation, and
 * how FullImageActivity maps the "id" extra to a drawable. They cover the share button both when
 * it hands a JPEG to a chooser through the app's content provider and when the file cannot be
 * written.
 */
package com.blackstarapps.nh.onamstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class StickerAppTest {
    /**
     * Builds a FullImageActivity through its lifecycle with the given grid position as its "id"
     * extra.
     */
    private static FullImageActivity fullImage(int id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    }

    /**
     * Robolectric's shadow remembers which resource a drawable came from, so the tests compare ids
     * instead of pixels.
     */
    private static int drawableId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsTheStickersInOrderAndATapOpensTheTappedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(36, grid.getAdapter().getCount());
        for (int i = 0; i < 36; i++) {
            // Position i must show drawable onam(i+1): position 0 is onam1, position 35 is onam36.
            int expected = activity.getResources().getIdentifier("onam" + (i + 1), "drawable", activity.getPackageName());
            assertEquals(expected, drawableId((ImageView) grid.getAdapter().getView(i, null, grid)));
        }

        // Clicking position 4 must start FullImageActivity with id 4, the same index the full
        // screen reads back.
        grid.performItemClick(grid.getChildAt(4), 4, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("id", -1));
    }

    @Test
    public void fullImageShowsTheStickerOfItsId() {
        ImageView image = fullImage(7).findViewById(R.id.full_image);
        // Id 7 maps to onam8, by the same off-by-one naming as the grid.
        assertEquals(R.drawable.onam8, drawableId(image));
    }

    @Test
    public void shareSendsAJpegOfTheShownStickerThroughTheProvider() throws Exception {
        FullImageActivity activity = fullImage(12);
        activity.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The title is compared exactly, leading space included.
        assertEquals(" Share image via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The URI must come from the provider with this authority; reading it back through the
        // content resolver below yields the written JPEG.
        assertEquals("com.blackstarapps.nh.onamstickers.provider", uri.getAuthority());

        Bitmap sent;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            sent = BitmapFactory.decodeStream(in);
        }
        ImageView image = activity.findViewById(R.id.full_image);
        int shown = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
        // The sent image's centre is compared with the shown bitmap's top-left pixel, within 8 per
        // channel, which leaves room for JPEG's lossy compression.
        int got = sent.getPixel(sent.getWidth() / 2, sent.getHeight() / 2);
        assertTrue(Math.abs(Color.red(shown) - Color.red(got)) < 8
                && Math.abs(Color.green(shown) - Color.green(got)) < 8
                && Math.abs(Color.blue(shown) - Color.blue(got)) < 8);
    }

    @Test
    public void shareToastsWhenTheFileCannotBeWritten() {
        FullImageActivity activity = fullImage(0);
        // A directory named temp.jpg blocks the file write, since FileOutputStream throws
        // FileNotFoundException on a directory; assertTrue makes sure the directory was really
        // created.
        assertTrue(new File(activity.getExternalCacheDir(), "temp.jpg").mkdirs());
        activity.findViewById(R.id.share).performClick();

        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
