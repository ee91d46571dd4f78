/*
 * Launches the app through the same path as the home screen and records the first screen. The
 * qualifiers give a tall 400 by 1400 dp window so more of the page is laid out. Native graphics
 * mode makes draw produce real pixels for the PNG rather than a blank bitmap.
 */
package com.example.infoxmed_android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.infoxmed_android.net.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (README): the stub server, then the launcher activity as Android starts it;
 * prints the texts on its screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp", application = App.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity activity = AppRunner.launchLauncher();
        System.out.println("stub server on " + Urls.BASEURL);
        System.out.println("started " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size, which setup() has already given it by
        // making the activity visible.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/start.png");
    }

    /**
     * Walks the view tree depth first. A TextView with text is printed and not descended into. An
     * empty TextView is neither printed nor walked, because it is not a ViewGroup.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
