package com.example.infoxmed_android.util.shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ShapeUtils {

    public static Drawable createRoundRect(float radius, int color) {
        return new GradientDrawable();
    }
}
