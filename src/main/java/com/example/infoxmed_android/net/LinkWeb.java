package com.example.infoxmed_android.net;

/**
 * Web pages on the server. newsDetails takes the date, yyyy-MM-dd, appended.
 */
public class LinkWeb {
    public static final String newsDetails = Urls.BASEURL + "news/details?date=";
    public static final String historyNews = Urls.BASEURL + "news/history";
}
