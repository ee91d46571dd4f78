package com.example.infoxmed_android.net;

public class Urls {
    /**
     * The server's address, from the setting infoxmed.baseurl; by default the stub server on this
     * machine.
     */
    public static final String BASEURL = System.getProperty("infoxmed.baseurl", "http://127.0.0.1:8089/");
}
