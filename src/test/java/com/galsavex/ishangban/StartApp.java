package com.galsavex.ishangban;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galsavex.ishangban.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the replacement server, launches the app from its launcher under
 * Robolectric, lets it run to its main screen, prints the texts the screen shows and saves a picture of it as
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        try {
            Activity welcome = app.launch();
            View start = welcome.findViewById(R.id.start_tv);
            if (start.isShown()) {
                app.click(start);
            }
            Activity main = app.follow(MainActivity.class);
            app.idle(3000);

            View screen = main.getWindow().getDecorView();
            System.out.println("Main screen shows:");
            for (String text : AppDriver.texts(screen)) {
                System.out.println("  " + text);
            }
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/main-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            app.stop();
        }
    }
}
