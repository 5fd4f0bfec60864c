/*
 * Gson fills this class from the pay-ways answer. The nested classes mirror the JSON path
 * data.android.dft, and a field stays null wherever the answer lacks that level, so callers must
 * null-check each getter in the chain.
 */
package com.elnenor.kidscamera.payzhi.javabeen;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the pay ways: on Android, the default first and second way ("1", "2").
 */
public class ZhiPayWayBeen {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AndroidBean android;

        public AndroidBean getAndroid() {
            return android;
        }

        public static class AndroidBean {
            private DftBean dft;

            public DftBean getDft() {
                return dft;
            }

            public static class DftBean {
                /**
                 * The JSON keys "1" and "2" are not valid Java names, so SerializedName maps them
                 * onto _$1 and _$2.
                 */
                @SerializedName("1")
                private String _$1;
                @SerializedName("2")
                private String _$2;

                public String get_$1() {
                    return _$1;
                }

                public String get_$2() {
                    return _$2;
                }
            }
        }
    }
}
