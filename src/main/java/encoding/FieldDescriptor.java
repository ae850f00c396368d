/*
 * Immutable description of an encoded field: a name plus annotations stored under their annotation
 * type. Build one with builder, which collects annotations, or with of for a name alone. Equality
 * uses both name and annotations, so the two routes give equal descriptors when no annotation was
 * added.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

  private final String name;

  private final Map<Class<?>, Object> properties;

  public static final class Builder {

    private final String name;
    /**
     * Stays null until the first add, so build can return the shared empty map.
     */
    private Map<Class<?>, Object> properties = null;

    Builder(String name) {
      this.name = name;
    }

    @NonNull
    public FieldDescriptor build() {
      // Copies the map before wrapping it, so later add calls on this builder do not change
      // descriptors already built.
      return new FieldDescriptor(this.name, this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(this.properties)));
    }

    @NonNull
    public <T extends Annotation> Builder add(@NonNull T annotation) {
      if (this.properties == null) {
        this.properties = new HashMap<>();
      }
      // Keyed by annotation type: adding a second annotation of the same type replaces the first.
      this.properties.put(annotation.annotationType(), annotation);
      return this;
    }
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
    return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
  }

  public int hashCode() {
    // Combines the name hash and the properties hash the same way equals compares them, keeping
    // equal descriptors' hashes equal.
    return (this.name.hashCode() * 31) + this.properties.hashCode();
  }

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @NonNull
  public String getName() {
    return this.name;
  }

  @Nullable
  public <T extends Annotation> T getProperty(@NonNull Class<T> cls) {
    // Returns null when no annotation of that type was added.
    return (T) this.properties.get(cls);
  }

  @NonNull
  public String toString() {
    return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
  }
}
