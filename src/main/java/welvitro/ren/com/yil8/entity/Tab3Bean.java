/*
 * Gson fills this from the drug list reply by field name. A missing yi18 key means getYi18 returns
 * null, and a missing count means 0.
 */
package welvitro.ren.com.yil8.entity;

import java.util.List;

/**
 * The drug list (drug) as the web API returns it.
 */
public class Tab3Bean {
    private List<Yi18Bean> yi18;

    public List<Yi18Bean> getYi18() {
        return yi18;
    }

    public static class Yi18Bean {
        private String name;
        private String image;
        private int count;
        /**
         * Bound to the JSON key pType by the field's exact name; the getter's spelling plays no
         * part.
         */
        private String pType;
        private String factory;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getCount() {
            return count;
        }

        public String getPType() {
            return pType;
        }

        public String getFactory() {
            return factory;
        }
    }
}
