/*
 * A manual run rather than a check. It starts MainActivity through Robolectric's full lifecycle
 * and prints how many stickers the grid adapter holds. It then draws the window's decor view into
 * an ARGB_8888 bitmap and saves it as a PNG under target.
 */
package com.blackstarapps.nh.onamstickers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        System.out.println("The grid shows " + grid.getAdapter().getCount() + " stickers");
        View screen = activity.getWindow().getDecorView();
        // Sized from the decor view as laid out by setup(); the NATIVE graphics mode above lets
        // draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path, so the file lands under target in the directory the test runs from.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/screen.png");
    }
}
