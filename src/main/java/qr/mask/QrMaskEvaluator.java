/*
 * Scores a QR module matrix with four penalty rules: equal-module runs, 2x2 blocks, finder-like
 * patterns and the dark/light balance. computePenalty adds them into one number.
 * shouldInvertModule gives the rule for each of the eight mask patterns. Every scorer reads
 * getArray() as [row][column] and treats the value 1 as a dark module.
 */
package qr.mask;

import com.google.zxing.qrcode.encoder.ByteMatrix;

final class QrMaskEvaluator {
    // Penalises runs of five or more equal modules along rows or columns.
    private static int computeRunPenalty(ByteMatrix byteMatrix, boolean isHorizontal) {
        // With isHorizontal the outer loop walks rows and the inner loop walks columns; otherwise
        // the two swap, so one routine covers both directions.
        int outerLimit = isHorizontal ? byteMatrix.getHeight() : byteMatrix.getWidth();
        int innerLimit = isHorizontal ? byteMatrix.getWidth() : byteMatrix.getHeight();
        byte[][] array = byteMatrix.getArray();
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            // Starting from -1, the first module of each line never matches, so every line begins
            // a fresh run of length 1.
            int previous = -1;
            int runLength = 0;
            for (int j = 0; j < innerLimit; j++) {
                byte bit = isHorizontal ? array[i][j] : array[j][i];
                if (bit == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // A run of 5 scores 3, and each extra module adds 1: a run of 7 scores
                        // (7-5)+3 = 5.
                        penalty += (runLength - 5) + 3;
                    }
                    previous = bit;
                    runLength = 1;
                }
            }
            // Needed because a run that reaches the end of a line is never closed by a differing
            // module inside the loop.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }

    // Penalises every 2x2 block of equal modules.
    static int computeBlockPenalty(ByteMatrix byteMatrix) {
        int penalty = 0;
        byte[][] array = byteMatrix.getArray();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        // Windows overlap, so a uniform 3x3 area holds four 2x2 blocks and scores 4*3 = 12.
        for (int y = 0; y < height - 1; y++) {
            for (int x = 0; x < width - 1; x++) {
                byte value = array[y][x];
                if (value == array[y][x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
                    penalty++;
                }
            }
        }
        return penalty * 3;
    }

    // Penalises 1:1:3:1:1 finder-like patterns with four light modules on one side.
    static int computeFinderPenalty(ByteMatrix byteMatrix) {
        int numPenalties = 0;
        byte[][] array = byteMatrix.getArray();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] row = array[y];
                int rowEnd = x + 6;
                // The pattern spans x..x+6, with rowEnd < width keeping it inside the row. It
                // counts only when the four modules just before x or just after x+6 hold no dark
                // module. The range checks clip at the edges, so missing modules count as light.
                if (rowEnd < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[rowEnd] == 1 && (isRowRangeClear(row, x - 4, x) || isRowRangeClear(row, x + 7, x + 11))) {
                    numPenalties++;
                }
                int columnEnd = y + 6;
                // Same test down the column, with y standing in for x.
                if (columnEnd < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[columnEnd][x] == 1 && (isColumnRangeClear(array, x, y - 4, y) || isColumnRangeClear(array, x, y + 7, y + 11))) {
                    numPenalties++;
                }
            }
        }
        return numPenalties * 40;
    }

    // Penalises how far the share of dark modules is from one half.
    static int computeBalancePenalty(ByteMatrix byteMatrix) {
        byte[][] array = byteMatrix.getArray();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        int numDarkCells = 0;
        for (int y = 0; y < height; y++) {
            byte[] row = array[y];
            for (int x = 0; x < width; x++) {
                if (row[x] == 1) {
                    numDarkCells++;
                }
            }
        }
        int numTotalCells = byteMatrix.getHeight() * byteMatrix.getWidth();
        // Integer division truncates before the final *10. For example, a 21x21 matrix has 441
        // cells; with 150 dark modules, |300-441|*10 = 1410, and 1410/441 = 3, giving 30. With 200
        // dark modules, 410/441 = 0, giving 0.
        return (Math.abs((numDarkCells << 1) - numTotalCells) * 10) / numTotalCells * 10;
    }

    // Returns true when the given mask pattern applies to the module at (x, y).
    static boolean shouldInvertModule(int maskPattern, int x, int y) {
        boolean masked;
        switch (maskPattern) {
            case 0:
                // x is the column and y is the row. Each case returns true for modules that the
                // mask flips.
                masked = ((y + x) & 1) == 0;
                break;
            case 1:
                masked = (y & 1) == 0;
                break;
            case 2:
                masked = x % 3 == 0;
                break;
            case 3:
                masked = (y + x) % 3 == 0;
                break;
            case 4:
                // For y=3, x=4: 1+1 = 2 is even, so the module is masked.
                masked = (((y / 2) + (x / 3)) & 1) == 0;
                break;
            case 5: {
                int product = y * x;
                // Both terms must be zero: a product of 6 is masked, while a product of 2 gives
                // 0+2 and is not.
                masked = (product & 1) + (product % 3) == 0;
                break;
            }
            case 6: {
                int product = y * x;
                // Only the parity of the sum counts: a product of 2 gives (0+2)&1 = 0, so it is
                // masked.
                masked = (((product & 1) + (product % 3)) & 1) == 0;
                break;
            }
            case 7:
                // For y=1, x=2: 2%3 = 2 plus 3&1 = 1 gives 3, which is odd, so the module is not
                // masked.
                masked = ((((y * x) % 3) + ((y + x) & 1)) & 1) == 0;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return masked;
    }

    private static boolean isRowRangeClear(byte[] row, int from, int to) {
        // Bounds are clamped to the row, so a range that falls partly or wholly outside the matrix
        // counts as clear.
        for (int i = Math.max(from, 0); i < Math.min(to, row.length); i++) {
            if (row[i] == 1) {
                return false;
            }
        }
        return true;
    }

    private static boolean isColumnRangeClear(byte[][] array, int column, int from, int to) {
        for (int i = Math.max(from, 0); i < Math.min(to, array.length); i++) {
            if (array[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    static int computePenalty(ByteMatrix byteMatrix) {
        // The row and column run, block, finder and balance penalties are summed.
        return computeRunPenalty(byteMatrix, true) + computeRunPenalty(byteMatrix, false)
                + computeBlockPenalty(byteMatrix) + computeFinderPenalty(byteMatrix) + computeBalancePenalty(byteMatrix);
    }
}
