/*
 * Holds a settable int document id in DataBean; DocumentDetailsActivity fills it from its intent
 * extra.
 */
package com.example.infoxmed_android.bean;

public class DocumentBean {

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
