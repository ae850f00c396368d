// Stand-in for the User Messaging Platform's FormError (com.google.android.ump, not served): why a consent form failed.
package consent;

import androidx.annotation.RecentlyNonNull;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, @RecentlyNonNull String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @RecentlyNonNull
    public String getMessage() {
        return message;
    }
}
