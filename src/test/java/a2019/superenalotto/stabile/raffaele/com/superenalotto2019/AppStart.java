package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The start (see README): runs MainActivity against the replacements of stubs/, opens the drawer
 * item named by -Dapp.item (none: the start screen), waits for its data and writes the visible
 * texts and a screenshot to target/screen.txt and target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    @Test
    public void run() throws Exception {
        MainActivity activity = Screens.start();
        String item = System.getProperty("app.item", "");
        if (!item.isEmpty()) {
            Screens.open(activity, activity.getResources().getIdentifier(item, "id", activity.getPackageName()));
        }
        long until = System.currentTimeMillis() + Long.getLong("app.wait", 4000);
        while (System.currentTimeMillis() < until) {
            Screens.idle();
            Thread.sleep(100);
        }
        View decor = activity.getWindow().getDecorView();
        List<String> texts = Screens.texts(decor);
        Files.write(new File("target/screen.txt").toPath(), String.join("\n", texts).getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(String.join("\n", texts));
    }
}
