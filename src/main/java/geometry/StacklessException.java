/*
 * Base for exceptions that skip building a stack trace, with a flag that records whether the
 * process runs under surefire.
 */
package geometry;

public abstract class StacklessException extends Exception {
  /**
   * True when the surefire class-path system property is set when this class loads.
   */
  protected static final boolean IN_SUREFIRE_TEST = System.getProperty("surefire.test.class.path") != null;
  protected static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  // Skips capturing the stack trace.
  @Override // java.lang.Throwable
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }

  /**
   * Package-private, so only classes in this package can extend it.
   */
  StacklessException() {
  }
}
