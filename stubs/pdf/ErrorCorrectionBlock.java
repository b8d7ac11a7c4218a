// Stand-in for zxing's PDF417 Codeword (R8-renamed copy).
package pdf;

public final class ErrorCorrectionBlock {
    public final int value;
    public int rowNumber = -1;

    public ErrorCorrectionBlock(int value, int rowNumber) {
        this.value = value;
        this.rowNumber = rowNumber;
    }
}
