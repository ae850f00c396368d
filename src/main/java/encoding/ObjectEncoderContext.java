/*
 * Sink for named fields of an object being encoded. Each value is tagged by a FieldDescriptor, and
 * each call returns a context so calls can be chained.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ObjectEncoderContext {
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, long value) throws IOException;

  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, int value) throws IOException;

  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, boolean value) throws IOException;

  /**
   * Java picks the overload by the argument's static type: a boxed Integer goes here, not to the
   * int version. This one also accepts null.
   */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object value) throws IOException;
}
