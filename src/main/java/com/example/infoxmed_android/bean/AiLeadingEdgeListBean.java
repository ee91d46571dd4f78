/*
 * Three nested static classes, each enclosing the next, lead down to RecordsBean, the only level
 * with fields. RecordsBean is a read-only record of one document in a list: an id, a new flag,
 * author, journal, type, publish time, two titles and an AI overview. Every field is read through
 * a getter.
 */
package com.example.infoxmed_android.bean;

public class AiLeadingEdgeListBean {

    /**
     * Has no fields or methods; it only encloses RecordsBeanX.
     */
    public static class DataBean {

        /**
         * Also empty apart from the nested RecordsBean, so neither outer level carries data of its
         * own.
         */
        public static class RecordsBeanX {

            /**
             * None of the ten fields has a setter or constructor, so code here only ever reads
             * them.
             */
            public static class RecordsBean {
                private int id;
                /**
                 * Held as an int, not a boolean, and returned unchanged.
                 */
                private int isNew;
                private String highLightDocAuthor;
                private String docAuthor;
                private String docSourceJournal;
                private String docPublishType;
                private String docPublishTime;
                private String docTitleZh;
                private String docTitle;
                private String aiOverview;

                public int getId() {
                    return id;
                }

                public int getIsNew() {
                    return isNew;
                }

                public String getHighLightDocAuthor() {
                    return highLightDocAuthor;
                }

                public String getDocAuthor() {
                    return docAuthor;
                }

                public String getDocSourceJournal() {
                    return docSourceJournal;
                }

                public String getDocPublishType() {
                    return docPublishType;
                }

                public String getDocPublishTime() {
                    return docPublishTime;
                }

                public String getDocTitleZh() {
                    return docTitleZh;
                }

                public String getDocTitle() {
                    return docTitle;
                }

                public String getAiOverview() {
                    return aiOverview;
                }
            }
        }
    }
}
