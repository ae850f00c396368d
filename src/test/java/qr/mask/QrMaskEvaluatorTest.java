/*
 * Scores small hand-built matrices with QrMaskEvaluator's penalty rules, which follow the mask
 * scoring of the QR code standard.
 */
package qr.mask;

import static org.junit.Assert.assertEquals;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import org.junit.Test;

public class QrMaskEvaluatorTest {

    /**
     * Each string is a row of 0 and 1 digits; the width is taken from the first row, and set takes
     * x before y.
     */
    private static ByteMatrix matrix(String... rows) {
        ByteMatrix m = new ByteMatrix(rows[0].length(), rows.length);
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < rows[y].length(); x++) {
                m.set(x, y, rows[y].charAt(x) - '0');
            }
        }
        return m;
    }

    @Test
    public void penaltiesOfASmallMatrix() {
        // Each same-colour 2x2 block costs 3.
        ByteMatrix m = matrix("111110", "000000", "000000", "000000", "000000");
        // 15 light 2x2 blocks below the first row
        assertEquals(45, QrMaskEvaluator.computeBlockPenalty(m));
        // 5 dark of 30: |10 - 30| * 10 / 30 = 6, times 10
        assertEquals(60, QrMaskEvaluator.computeBalancePenalty(m));
        // rows: 5 dark mid-line 3, four runs of 6 light 4 each; columns: last one 5 light 3;
        // with the blocks, no finder pattern and the balance: 22 + 45 + 0 + 60
        assertEquals(127, QrMaskEvaluator.computePenalty(m));
    }

    @Test
    public void finderPatternAtTheEdgeCounts() {
        // The row reads dark, light, three dark, light, dark and then four light modules, the
        // 1:1:3:1:1 finder shape; its single match at the left edge costs 40.
        assertEquals(40, QrMaskEvaluator.computeFinderPenalty(matrix("10111010000")));
    }
}
