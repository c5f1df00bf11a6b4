package welvitro.ren.com.yil8.entity;

import java.util.List;

/**
 * The lore entries that a search finds, as the web API returns them.
 */
public class SearchBean {
    /**
     * Stays null when the reply has no "yi18" array.
     */
    private List<Yi18Bean> yi18;

    public List<Yi18Bean> getYi18() {
        return yi18;
    }

    public static class Yi18Bean {
        /**
         * Gson leaves this at 0 when an entry has no id.
         */
        private int id;
        private String title;
        private String content;
        /**
         * Relative to the site root; null means the default cover.
         */
        private String img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }
}
