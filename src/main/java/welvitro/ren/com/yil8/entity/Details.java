/*
 * Holds one nested Yi18Bean record. Its public string fields are read and written directly, and
 * only the outer reference goes through the getter and setter.
 */
package welvitro.ren.com.yil8.entity;

public class Details {

    private Yi18Bean yi18;

    public Yi18Bean getYi18() {
        return yi18;
    }

    public void setYi18(Yi18Bean yi18) {
        this.yi18 = yi18;
    }

    public static class Yi18Bean {
        public String causeText;
        public String detailText;
        public String image;
        public String message;
        public String name;
        public String summary;
        public String title;
    }
}
