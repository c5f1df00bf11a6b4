/*
 * Keeps collected entries in one static list: DetailsActivity adds to it and the collection tab
 * shows it. It lasts only as long as the process.
 */
package welvitro.ren.com.yil8.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries collected on the details screen, kept while the app runs.
 */
public class CollectionBean {
    /**
     * Nothing checks for duplicates, so collecting the same entry twice adds two items.
     */
    public static List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        private String title;
        private String imgPath;
        private String source;

        public DataBean(String title, String imgPath, String source) {
            this.title = title;
            this.imgPath = imgPath;
            this.source = source;
        }

        public String getTitle() {
            return title;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getSource() {
            return source;
        }
    }
}
