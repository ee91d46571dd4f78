/*
 * Read-only holder for one document publish time, kept as a string.
 */
package com.example.infoxmed_android.bean;

public class AiLeadingEdgeGroupBean {
    private String docPublishTime;

    public String getDocPublishTime() {
        return docPublishTime;
    }
}
