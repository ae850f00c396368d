package barcode;

import java.util.Map;

public final class UpcAWriter implements zxing.Writer {

  private final Ean13Writer ean13Writer = new Ean13Writer();

  @Override
  public common.BitMatrix encode(String contents, zxing.BarcodeFormat format, int width, int height,
      Map<zxing.EncodeHintType,?> hints) throws zxing.WriterException {
    if (format != zxing.BarcodeFormat.UPC_A) {
      throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }
    // UPC-A equals EAN-13 with a leading zero. Size and hints pass through unchanged.
    return ean13Writer.encode('0' + contents, zxing.BarcodeFormat.EAN_13, width, height, hints);
  }

}
