/*
 * Plays the app's start under Robolectric with native graphics, so views draw real pixels. The
 * looper's clock is moved forward to let the launcher's delayed step fire, and the Home grid is
 * waited on before the second snapshot.
 */
package com.quararia.babyflashcards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as Android does it: the launcher activity, its two seconds, then Home. Prints
 * the texts of each screen and saves a picture of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = AppStart.launch();
        show(splash, "splash");
        // Advancing the paused main looper by 2000 ms runs the work posted with that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Home home = AppStart.follow(splash, Home.class);
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        // Six children with the sixth image set means the grid is filled, so the picture shows no
        // empty cells.
        AppStart.waitFor(() -> grid.getChildCount() == 6
                && ((ImageView) grid.getChildAt(5).findViewById(R.id.img_book)).getDrawable() != null);
        show(home, "home");
    }

    private static void show(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        System.out.println(name + ": " + AppStart.texts(screen));
        // The bitmap matches the decor view's size; a view with zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/" + name + ".png");
    }
}
