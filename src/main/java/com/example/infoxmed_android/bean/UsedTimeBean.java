/*
 * Body for Dot.usedTime, pairing a user id with a long time value.
 */
package com.example.infoxmed_android.bean;

public class UsedTimeBean {
    private String userId;
    private long time;

    public UsedTimeBean(String userId, long time) {
        this.userId = userId;
        this.time = time;
    }
}
