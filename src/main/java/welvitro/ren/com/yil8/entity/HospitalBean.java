/*
 * Gson fills this from the hospital list reply, matching each JSON key to a field of the same
 * name. A reply without the yi18 key leaves getYi18 returning null.
 */
package welvitro.ren.com.yil8.entity;

import java.util.List;

/**
 * The hospital list (hospital) as the web API returns it.
 */
public class HospitalBean {
    private List<Yi18Bean> yi18;

    public List<Yi18Bean> getYi18() {
        return yi18;
    }

    public static class Yi18Bean {
        private String name;
        private String logo;
        private String area;
        private String level;
        private String address;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getArea() {
            return area;
        }

        public String getLevel() {
            return level;
        }

        public String getAddress() {
            return address;
        }
    }
}
