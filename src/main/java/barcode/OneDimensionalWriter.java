/*
 * Turns text into a one-row barcode BitMatrix. A subclass supplies the module pattern through
 * encodePattern, which it can build with appendPattern. encode checks the input, picks the margin
 * and passes the pattern to renderBarcode, which scales and centres it.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract class OneDimensionalWriter implements Writer {
  public abstract boolean[] encodePattern(String contents);

  public int getDefaultMargin() {
    return 10;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
      Map<EncodeHintType,?> hints) throws WriterException {
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Negative size is not allowed. Input: "
          + width + 'x' + height);
    }

    // A MARGIN hint replaces the default of 10. Its value is read through toString, so a
    // non-numeric value makes parseInt throw NumberFormatException.
    int margin = getDefaultMargin();
    if (hints != null) {
      EncodeHintType marginKey = EncodeHintType.MARGIN;
      if (hints.containsKey(marginKey)) {
        margin = Integer.parseInt(hints.get(marginKey).toString());
      }
    }
    return renderBarcode(encodePattern(contents), width, height, margin);
  }

  // Writes runs of alternating colour into target and returns the total width written.
  protected static int appendPattern(boolean[] target, int pos, int[] widths, boolean startColor) {
    int result = 0;

    for (int width : widths) {
      for (int j = 0; j < width; j++) {
        target[pos++] = startColor;
      }
      result += width;
      startColor = !startColor; // flip
    }

    return result;
  }

  // Scales the pattern to the requested size, centres it and fills every set module.
  private static BitMatrix renderBarcode(boolean[] code, int width, int height, int margin) {
    int inputWidth = code.length;

    int fullWidth = inputWidth + margin;

    int outputWidth = Math.max(width, fullWidth);
    int outputHeight = Math.max(1, height);

    // Modules are scaled only by a whole number. For 95 modules, margin 10 and width 300:
    // fullWidth is 105, multiple is 2 and leftPadding is (300 - 190) / 2 = 55.
    int multiple = outputWidth / fullWidth;
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

    BitMatrix barcodeOutput = new BitMatrix(outputWidth, outputHeight);
    for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
      if (!code[inputX]) {
        continue;
      }
      barcodeOutput.setRegion(outputX, 0, multiple, outputHeight);
    }
    return barcodeOutput;
  }

}
