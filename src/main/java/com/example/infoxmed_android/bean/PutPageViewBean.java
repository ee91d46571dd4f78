/*
 * Body for Dot.putPageView; only its constructor sets the three strings, which have no getters.
 */
package com.example.infoxmed_android.bean;

public class PutPageViewBean {
    private String uuid;
    private String id;
    private String otherId;

    public PutPageViewBean(String uuid, String id, String otherId) {
        this.uuid = uuid;
        this.id = id;
        this.otherId = otherId;
    }
}
