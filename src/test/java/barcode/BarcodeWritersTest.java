/*
 * Unit tests of UpcAWriter and OneDimensionalWriter. row() turns the first row of a BitMatrix into
 * a 0/1 string, which is compared with the expected bars, and the height is checked separately.
 */
package barcode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Collections;

import org.junit.Test;

public class BarcodeWritersTest {

    private static String row(BitMatrix matrix) {
        StringBuilder sb = new StringBuilder();
        for (int x = 0; x < matrix.getWidth(); x++) {
            sb.append(matrix.get(x, 0) ? '1' : '0');
        }
        return sb.toString();
    }

    @Test
    public void upcAIsEan13WithLeadingZeroAndItsCheckDigit() throws WriterException {
        // A width and height of 0 request the minimum size: one pixel per module and one row.
        BitMatrix matrix = new UpcAWriter().encode("03600029145", BarcodeFormat.UPC_A, 0, 0);
        // 95 modules plus EAN-13's quiet zone of 9, centred: 4 modules left, 5 right.
        String modules = "101" + "0001101" + "0111101" + "0101111" + "0001101" + "0001101" + "0001101"
                + "01010" + "1101100" + "1110100" + "1100110" + "1011100" + "1001110" + "1101100" + "101";
        // From eleven digits the writer prepends 0 and adds check digit 2, giving EAN-13
        // 0036000291452. All six left digits use the L patterns, which marks a leading 0.
        assertEquals("0000" + modules + "00000", row(matrix));
        assertEquals(1, matrix.getHeight());
    }

    @Test(expected = IllegalArgumentException.class)
    public void upcAWriterRefusesOtherFormats() throws WriterException {
        // Only UPC_A is accepted, even though the writer's output is EAN-13.
        new UpcAWriter().encode("03600029145", BarcodeFormat.EAN_13, 0, 0);
    }

    @Test
    public void patternIsScaledByWholeModulesAndCentred() throws WriterException {
        OneDimensionalWriter writer = new OneDimensionalWriter() {
            @Override
            public boolean[] encodePattern(String contents) {
                boolean[] code = new boolean[4];
                // The pattern 1, 2, 1 starting with a bar writes 1001 into the four modules.
                appendPattern(code, 0, new int[] {1, 2, 1}, true);
                return code;
            }
        };
        // margin 2 (read through toString) -> 6 modules, 13 wide -> 2 pixels a module, 2 left over a side
        BitMatrix matrix = writer.encode("x", BarcodeFormat.CODE_128, 13, 3,
                Collections.singletonMap(EncodeHintType.MARGIN, "2"));
        // Each module is doubled to 11000011 and placed from pixel 2, leaving three white pixels
        // on the right.
        assertEquals("0011000011000", row(matrix));
        // The requested height of 3 is used as given.
        assertEquals(3, matrix.getHeight());
    }
}
