/*
 * Checks the results of c_2's a against real files in a temporary folder: a path with no file
 * behind it, and a small PNG written with ImageIO.
 */
package com.ironsource.sdk.utils.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import kotlin.Result;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void missingFileIsAFailure() {
        // The result is typed as Object; for a missing file the test expects a kotlin
        // Result.Failure and reads the message of its exception.
        Object result = new c_2().a(new File(folder.getRoot(), "none.png").getPath());
        assertEquals("file does not exists", ((Result.Failure) result).exception.getMessage());
    }

    @Test
    public void imageFileGivesItsDrawable() throws Exception {
        File png = folder.newFile("dot.png");
        // Writes a real 3x2 image, so the expected width of 3 comes from the file itself.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        Object result = new c_2().a(png.getPath());
        assertTrue(result instanceof Drawable);
        assertEquals(3, ((Drawable) result).getIntrinsicWidth());
    }
}
