/*
 * Gson fills this from the news list reply by exact field names. An absent yi18 key leaves the
 * list null, and an absent string key leaves that field null.
 */
package welvitro.ren.com.yil8.entity;

import java.util.List;

/**
 * The health-news list (news) as the web API returns it.
 */
public class Tab2Bean {
    private List<Yi18Bean> yi18;

    public List<Yi18Bean> getYi18() {
        return yi18;
    }

    public static class Yi18Bean {
        private String title;
        private String img;
        private int count;
        /**
         * Gson binds the JSON key className to this field by its exact name.
         */
        private String className;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getCount() {
            return count;
        }

        public String getClassName() {
            return className;
        }

        public String getTime() {
            return time;
        }
    }
}
