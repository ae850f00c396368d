/*
 * Integer width and height compared as a pair. Its text form is "WxH".
 */
package geometry;

public final class Size {
  private int height;
  private int width;

  public boolean equals(Object obj) {
    if (!(obj instanceof Size)) {
      return false;
    }
    Size size = (Size) obj;
    return this.width == size.width && this.height == size.height;
  }

  public int getHeight() {
    return this.height;
  }

  public int getWidth() {
    return this.width;
  }

  public int hashCode() {
    // For example, width 2 and height 3 hash to 2 * 32713 + 3 = 65429.
    return (this.width * 32713) + this.height;
  }

  public String toString() {
    return this.width + "x" + this.height;
  }
}
