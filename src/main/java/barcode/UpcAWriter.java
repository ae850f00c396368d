/*
 * Encodes UPC-A by turning it into EAN-13 contents and handing them to ZXing's EAN13Writer, after
 * first rejecting any other format.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

public final class UpcAWriter implements Writer {

  private final EAN13Writer ean13Writer = new EAN13Writer();

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
      Map<EncodeHintType,?> hints) throws WriterException {
    if (format != BarcodeFormat.UPC_A) {
      throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }
    // A leading '0' is prepended, so "12345" goes on as "012345", with format EAN_13 and the same
    // size and hints.
    return ean13Writer.encode('0' + contents, BarcodeFormat.EAN_13, width, height, hints);
  }

}
