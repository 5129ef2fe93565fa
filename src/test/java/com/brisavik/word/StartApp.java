package com.brisavik.word;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brisavik.word.ui.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: MyApplication and MainActivity from the manifest, against the stand-in
 * server, with a picture of each tab in target/. Robolectric's native graphics run on x86 machines
 * only, so the test run leaves this out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        int[] tabs = {R.id.tv_home, R.id.tv_doc, R.id.tv_me};
        String[] names = {"home", "documents", "me"};
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            View screen = main.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/" + names[i] + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote target/" + names[i] + ".png");
        }
    }
}
