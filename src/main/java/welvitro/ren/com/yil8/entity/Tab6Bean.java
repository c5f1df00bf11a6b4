/*
 * Gson fills this from the check list reply by field name. A reply without yi18 makes getYi18
 * return null.
 */
package welvitro.ren.com.yil8.entity;

import java.util.List;

/**
 * The medical-check list (check) as the web API returns it.
 */
public class Tab6Bean {
    private List<Yi18Bean> yi18;

    public List<Yi18Bean> getYi18() {
        return yi18;
    }

    public static class Yi18Bean {
        private String name;
        private String img;
        private int count;
        /**
         * Null when an entry has no menu key.
         */
        private String menu;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getCount() {
            return count;
        }

        public String getMenu() {
            return menu;
        }
    }
}
