/*
 * Scores a BitMatrix of 0/1 cells under four penalty rules and decides which cells each of eight
 * mask patterns affects. Rule 1 charges runs of five or more equal cells in rows and columns, and
 * rule 2 charges each uniform 2x2 block. Rule 3 charges each 1011101 pattern bordered by four
 * light cells, and rule 4 charges the imbalance between dark and light cells. Each rule returns
 * its own score, weighted by the PENALTY_N constants.
 */
package qrcode;

abstract class MaskPenalty {

    /**
     * Base penalty for a run of exactly five; each extra cell in the run adds one more.
     */
    static final int PENALTY_N1 = 3;
    static final int PENALTY_N2 = 3;
    /**
     * Weight per matched 1011101 pattern in rule 3.
     */
    static final int PENALTY_N3 = 40;
    /**
     * Weight per step in rule 4; each step is five percentage points away from half dark.
     */
    static final int PENALTY_N4 = 10;

    /**
     * <p>Applies mask penalty rule 1 and returns the penalty. Find repetitive cells with the same color and
     * give penalty to them. Example: 00000 or 11111.</p>
     */
    static int penaltyRule1(BitMatrix matrix) {
        return runPenalty(matrix, true) + runPenalty(matrix, false);
    }

    /**
     * helper true scans rows (i over height, j along width), false scans columns; rule 1 calls
     * both to cover each direction.
     */
    private static int runPenalty(BitMatrix matrix, boolean helper) {
        int xOrY;
        int directOrInverse;
        if (helper) {
            xOrY = matrix.getHeight();
            directOrInverse = matrix.getWidth();
        } else {
            xOrY = matrix.getWidth();
            directOrInverse = matrix.getHeight();
        }
        byte[][] bits = matrix.getMatrix();
        int penalty = 0;

        for (int i = 0; i < xOrY; i++) {
            int numSameBitCells = 0;
            // -1 matches no 0/1 cell, so the first cell of each line always starts a new run.
            byte prevBit = -1;
            for (int j = 0; j < directOrInverse; j++) {
                byte bit;
                if (helper) {
                    // Horizontal way
                    bit = bits[i][j];
                } else {
                    // Vertical way
                    bit = bits[j][i];
                }
                if (bit == prevBit) {
                    numSameBitCells++;
                } else {
                    // A run is scored when the colour changes; a run of 7 adds 3 + 2 = 5.
                    if (numSameBitCells >= 5) {
                        penalty += PENALTY_N1 + (numSameBitCells - 5);
                    }
                    numSameBitCells = 1;  // Include the cell itself.
                    prevBit = bit;
                }
            }
            // The last run in a line has no following change, so it is scored here.
            if (numSameBitCells >= 5) {
                penalty += PENALTY_N1 + (numSameBitCells - 5);
            }
        }
        return penalty;
    }

    static int penaltyRule2(BitMatrix matrix) {
        int penalty = 0;
        // Take care of cells without the last row/column
        byte[][] bits = matrix.getMatrix();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Stops one short in each direction so x+1 and y+1 stay in range. Overlapping blocks each
        // count, so a uniform 3x3 area gives four blocks and 12 points.
        for (int y = 0; y < height - 1; y++) {
            byte[] bitsY = bits[y];
            for (int x = 0; x < width - 1; x++) {
                byte bit = bitsY[x];
                if (
                    // See the 2x2 box: [x][y], [x + 1][y], [x][y + 1] and [x + 1][y + 1]
                        bit == bitsY[x + 1] &&
                                bit == bits[y + 1][x] &&
                                bit == bits[y + 1][x + 1]
                ) {
                    penalty++;
                }
            }
        }
        return PENALTY_N2 * penalty;
    }

    static int penaltyRule3(BitMatrix matrix) {
        int xOrY = 0;
        byte[][] bits = matrix.getMatrix();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {

                // x + 6 < width keeps all seven pattern cells in range. The light check wants four
                // 0 cells before x or after x+6, and a match with light cells on both sides still
                // counts once.
                byte[] bitsY = bits[y];

                // Pattern 1011101 with a white run of four cells on either side
                if (x + 6 < width &&
                        bitsY[x] == 1 &&
                        bitsY[x + 1] == 0 &&
                        bitsY[x + 2] == 1 &&
                        bitsY[x + 3] == 1 &&
                        bitsY[x + 4] == 1 &&
                        bitsY[x + 5] == 0 &&
                        bitsY[x + 6] == 1 && (isWhiteRange(bitsY, x - 4, x) || isWhiteRange(bitsY, x + 7, x + 11))) {
                    xOrY++;
                }

                // The same test runs down the column, so one cell can add up to two matches, one
                // horizontal and one vertical.
                if (y + 6 < height &&
                        bits[y][x] == 1 &&
                        bits[y + 1][x] == 0 &&
                        bits[y + 2][x] == 1 &&
                        bits[y + 3][x] == 1 &&
                        bits[y + 4][x] == 1 &&
                        bits[y + 5][x] == 0 &&
                        bits[y + 6][x] == 1 &&
                        (isWhiteColumnRange(bits, x, y - 4, y) || isWhiteColumnRange(bits, x, y + 7, y + 11))) {
                    xOrY++;
                }
            }
        }
        // Two matches, for example, give 80.
        return xOrY * PENALTY_N3;
    }

    /**
     * Bounds are clamped to the row, so cells past an edge count as light: for x = 2 only cells 0
     * and 1 are checked, and at x = 0 the range is empty and the result is true.
     */
    private static boolean isWhiteRange(byte[] bitsY, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, bitsY.length);
        for (int i = from; i < to; i++) {
            if (bitsY[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Column version of isWhiteRange, clamped to the row count in the same way.
     */
    private static boolean isWhiteColumnRange(byte[][] bits, int column, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, bits.length);
        for (int i = from; i < to; i++) {
            if (bits[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    static int penaltyRule4(BitMatrix matrix) {
        byte[][] bits = matrix.getMatrix();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int count = 0;
        for (int y = 0; y < height; y++) {
            byte[] bitsY = bits[y];
            for (int x = 0; x < width; x++) {
                if (bitsY[x] == 1) {
                    count++;
                }
            }
        }
        // 2*dark - total is zero at exactly half dark, and integer division floors the step count.
        // With 441 cells and 250 dark, |500 - 441| * 10 / 441 = 1, giving a penalty of 10.
        int total = (matrix.getHeight() * matrix.getWidth());
        int dark = count << 1;
        return (Math.abs(dark - total) * 10 / total) * PENALTY_N4;
    }

    /**
     * Calculates if the cell [x][y] is masked or not
     */
    static boolean isMasked(int maskPattern, int x, int y) {
        // A cell is masked when the pattern's formula yields 0. For pattern 2, x = 3 gives 0 and
        // is masked; for pattern 5, both terms are 0 only when x*y is a multiple of 6, such as
        // 2*3.
        int bit;
        switch (maskPattern) {
            case 0:
                bit = (x + y) & 0x01;
                break;
            case 1:
                bit = y & 0x01;
                break;
            case 2:
                bit = x % 3;
                break;
            case 3:
                bit = (x + y) % 3;
                break;
            case 4:
                bit = (x / 3 + y / 2) & 0x01;
                break;
            case 5:
                int temp = x * y;
                bit = (temp & 0x01) + (temp % 3);
                break;
            case 6:
                temp = x * y;
                bit = ((temp & 0x01) + (temp % 3)) & 0x01;
                break;
            case 7:
                bit = (((x + y) & 0x01) + ((x * y) % 3)) & 0x01;
                break;
            default:
                // Only patterns 0 to 7 are defined; any other value throws.
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return bit == 0;
    }

}
