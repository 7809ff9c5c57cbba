/*
 * Shares the picture currently shown in an ImageView. On each click it writes the bitmap as JPEG
 * to a fixed file in the activity's external cache, wraps the file in a content URI from
 * FileProvider and opens a share chooser. Failures inside the try block are printed and reported
 * to the user with a short toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blackstarapps.nh.onamstickers.FullImageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ShareImageClickListener implements View.OnClickListener {
    public final FullImageActivity activity;
    public final ImageView imageView;

    public ShareImageClickListener(FullImageActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        ImageView imageView = this.imageView;
        Objects.requireNonNull(context);

        // Save the shown image to the external cache and share it through the content provider
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        try {
            // The name is the same on every click, so each share overwrites the file written by
            // the one before.
            File file = new File(context.getExternalCacheDir(), "temp.jpg");
            // Try-with-resources closes the stream before the file is shared, even if compress
            // throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // 80 is the quality on the 0 to 100 JPEG scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
            }
            file.setReadable(true, false);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException, which the generic handler below catches.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.blackstarapps.nh.onamstickers.provider", file));
            shareIntent.setType("image/jpeg");
            context.startActivity(Intent.createChooser(shareIntent, " Share image via"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
        } catch (IOException e1) {
            e1.printStackTrace();
            Toast.makeText(context, "Could not share image", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Could not share image", Toast.LENGTH_SHORT).show();
        }
    }
}
