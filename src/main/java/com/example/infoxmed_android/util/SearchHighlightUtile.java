package com.example.infoxmed_android.util;

public class SearchHighlightUtile {

    /** Colour of the words a search marks with em. */
    private static final String HIGHLIGHT_COLOR = "#2E6BE6";

    /**
     * Turns the search's em marks into font tags of the highlight colour for Html.fromHtml; other
     * text is left alone.
     */
    public static String modifyTextWithColor(String text) {
        return text.replace("<em>", "<font color='" + HIGHLIGHT_COLOR + "'>").replace("</em>", "</font>");
    }
}
