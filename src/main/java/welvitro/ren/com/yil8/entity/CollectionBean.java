package welvitro.ren.com.yil8.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries collected on the details screen, kept while the app runs.
 */
public class CollectionBean {
    public static List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        private String path;
        private String imgPath;
        private String source;

        public DataBean(String path, String imgPath, String source) {
            this.path = path;
            this.imgPath = imgPath;
            this.source = source;
        }

        public String getPath() {
            return path;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getSource() {
            return source;
        }
    }
}
