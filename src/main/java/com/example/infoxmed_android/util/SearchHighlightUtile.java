package com.example.infoxmed_android.util;

public class SearchHighlightUtile {

    public static String modifyTextWithColor(String text) {
        return text;
    }
}
