/*
 * Gson fills this from the recipe list reply by field name. Keys the reply lacks leave fields
 * null, or 0 for count.
 */
package welvitro.ren.com.yil8.entity;

import java.util.List;

/**
 * The recipe list (cook) as the web API returns it.
 */
public class Tab4Bean {
    private List<Yi18Bean> yi18;

    public List<Yi18Bean> getYi18() {
        return yi18;
    }

    public static class Yi18Bean {
        private String name;
        private String img;
        private int count;
        private String tag;
        /**
         * Filled only when the reply has the food key itself; Gson does no renaming.
         */
        private String food;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getCount() {
            return count;
        }

        public String getTag() {
            return tag;
        }

        public String getFood() {
            return food;
        }
    }
}
