/*
 * Stores a grid of byte cells row by row, indexed with x as the column and y as the row, and hands
 * it to the mask penalty code. Cells normally hold 0 or 1; other values are allowed and print as
 * blanks.
 */
package qrcode;

import java.util.Arrays;

/** @noinspection WeakerAccess*/
public final class BitMatrix {

    /**
     * Indexed as matrix[y][x]: height rows of width bytes each.
     */
    private final byte[][] matrix;
    private final int width;
    private final int height;

    public BitMatrix(int width, int height) {
        matrix = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void fill(byte value) {
        for (byte [] row : matrix) {
            Arrays.fill(row, value);
        }
    }

    public byte get(int x, int y) {
        return matrix[y][x];
    }

    /**
     * Returns the backing array itself, which MaskPenalty reads directly; writes to it change this
     * matrix.
     */
    public byte[][] getMatrix() {
        return matrix;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The int is narrowed to a byte, keeping only its low eight bits; 257, for example, stores 1.
     */
    public void set(int x, int y, int v) {
        matrix[y][x] = (byte) v;
    }

    public void setBoolean(int x, int y, boolean v) {
        matrix[y][x] = (byte) (v ? 1 : 0);
    }

    @Override
    public String toString() {
        // Two characters per cell; the builder grows past this capacity to fit the newlines.
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] bitsY = matrix[y];
            for (int x = 0; x < width; x++) {
                switch (bitsY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

}
