/*
 * Serializable model for a two-level selection list: one show flag plus a list of main entries.
 * Each main entry carries a code, a name, a description and its own list of sub entries, which add
 * a selection flag. It holds values only; nothing here fills, validates or links the levels.
 * toString walks the whole tree, so one call prints every nested entry.
 */
package com.quabezo.common.bean;

import java.io.Serializable;
import java.util.List;

public class CallMapInfo implements Serializable {

    /**
     * False when never set; read through isShow and written through setShow.
     */
    private boolean isShow;
    /**
     * May be null until set. For Java serialization of the whole object to succeed, the list
     * instance and every element must be serializable, which an ArrayList of these nested types
     * is.
     */
    private List<CallMapMainListInfo> callMapMainList;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public List<CallMapMainListInfo> getCallMapMainList() {
        return callMapMainList;
    }

    public void setCallMapMainList(List<CallMapMainListInfo> callMapMainList) {
        this.callMapMainList = callMapMainList;
    }

    @Override
    public String toString() {
        // Includes callMapMainList, whose toString in turn prints every main and sub entry, so
        // output grows with the size of the tree.
        return "CallMapInfo{" +
                "isShow=" + isShow +
                ", callMapMainList=" + callMapMainList +
                '}';
    }

    /**
     * One top-level entry; callMapSubList may be null, and toString then prints null for it.
     */
    public static class CallMapMainListInfo implements Serializable {
        private String callMapMain;
        private String  callMapMainName;
        private String callMapMainDesc;
        private List<CallMapSubListInfo> callMapSubList;
        public String getCallMapMain() {
            return callMapMain;
        }

        public void setCallMapMain(String callMapMain) {
            this.callMapMain = callMapMain;
        }

        public String getCallMapMainName() {
            return callMapMainName;
        }

        public void setCallMapMainName(String callMapMainName) {
            this.callMapMainName = callMapMainName;
        }

        public String getCallMapMainDesc() {
            return callMapMainDesc;
        }

        public void setCallMapMainDesc(String callMapMainDesc) {
            this.callMapMainDesc = callMapMainDesc;
        }

        public List<CallMapSubListInfo> getCallMapSubList() {
            return callMapSubList;
        }

        public void setCallMapSubList(List<CallMapSubListInfo> callMapSubList) {
            this.callMapSubList = callMapSubList;
        }

        @Override
        public String toString() {
            return "CallMapMainListInfo{" +
                    "callMapMain='" + callMapMain + '\'' +
                    ", callMapMainName='" + callMapMainName + '\'' +
                    ", callMapMainDesc='" + callMapMainDesc + '\'' +
                    ", callMapSubList=" + callMapSubList +
                    '}';
        }
    }

    /**
     * One entry under a main entry. It keeps a callMapMain value of its own, and nothing here
     * keeps it equal to the enclosing entry's callMapMain.
     */
    public static class CallMapSubListInfo implements Serializable {
        private String callMapMain;
        private String callMapSubDesc;
        private String callMapSub;
        private String callMapSubName;
        /**
         * Mutable selection state, false until setSelect is called; it is serialized and printed
         * along with the data fields.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getCallMapMain() {
            return callMapMain;
        }

        public void setCallMapMain(String callMapMain) {
            this.callMapMain = callMapMain;
        }

        public String getCallMapSubDesc() {
            return callMapSubDesc;
        }

        public void setCallMapSubDesc(String callMapSubDesc) {
            this.callMapSubDesc = callMapSubDesc;
        }

        public String getCallMapSub() {
            return callMapSub;
        }

        public void setCallMapSub(String callMapSub) {
            this.callMapSub = callMapSub;
        }

        public String getCallMapSubName() {
            return callMapSubName;
        }

        public void setCallMapSubName(String callMapSubName) {
            this.callMapSubName = callMapSubName;
        }

        @Override
        public String toString() {
            return "CallMapSubListInfo{" +
                    "callMapMain='" + callMapMain + '\'' +
                    ", callMapSubDesc='" + callMapSubDesc + '\'' +
                    ", callMapSub='" + callMapSub + '\'' +
                    ", callMapSubName='" + callMapSubName + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
