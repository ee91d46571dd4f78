/*
 * Request body for Dot.addUser; only the constructor sets its three values, which have no getters.
 */
package com.example.infoxmed_android.bean;

public class DotBean {
    private String category;
    private int itemid;
    private String userId;

    public DotBean(String category, int itemid, String userId) {
        this.category = category;
        this.itemid = itemid;
        this.userId = userId;
    }
}
