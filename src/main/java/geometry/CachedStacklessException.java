package geometry;

public final class CachedStacklessException extends StacklessException {
  /**
   * One instance is shared by every throw, so it carries no state from a single failure.
   */
  private static final CachedStacklessException INSTANCE;

  static {
    INSTANCE = new CachedStacklessException();
    // The trace is set to an empty array, so getStackTrace on the shared instance returns no
    // frames.
    INSTANCE.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
  }

  private CachedStacklessException() {
  }

  // Under surefire tests a fresh instance is returned, otherwise the shared one.
  public static CachedStacklessException getInstance() {
    if (StacklessException.IN_SUREFIRE_TEST) {
      return new CachedStacklessException();
    }
    return INSTANCE;
  }
}
