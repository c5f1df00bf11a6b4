package welvitro.ren.com.yil8;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: the stand-in web API on loopback, then MainActivity under Robolectric, its host
 * here. Prints the first tab's rows and saves the screen to target/start.png. The default test run
 * leaves it out; README gives its command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends WithStubApi {
    @Test
    public void start() throws Exception {
        // setupActivity runs create, start and resume, so the first tab's request has been sent by
        // the next line.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.main_listview);
        // Rows appear only after the reply is parsed, later than setup.
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ImageView img = (ImageView) row.findViewById(R.id.tab1_img);
            // Images load in the background; waiting for each lets the saved screen show them.
            waitFor(() -> img.getDrawable() != null);
            System.out.println(((TextView) row.findViewById(R.id.tab1_title)).getText() + " | 浏览次数: "
                    + ((TextView) row.findViewById(R.id.tab1_cishu)).getText() + " | 分类: "
                    + ((TextView) row.findViewById(R.id.tab1_fenlei)).getText() + " | 时间: "
                    + ((TextView) row.findViewById(R.id.tab1_time)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // Drawn at the decor view's laid-out size; ARGB_8888 keeps transparency.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
