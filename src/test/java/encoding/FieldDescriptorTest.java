/*
 * Checks that a built FieldDescriptor looks up its properties by annotation type and is not
 * changed by later calls on its builder.
 */
package encoding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.annotation.Documented;

import org.junit.Test;

public class FieldDescriptorTest {

    @Deprecated
    @Documented
    private @interface Tagged { }

    @Test
    public void builtDescriptorKeepsItsPropertiesByType() {
        // Tagged supplies real annotation instances; Deprecated and Documented both have runtime
        // retention, so getAnnotation finds them.
        Deprecated deprecated = Tagged.class.getAnnotation(Deprecated.class);
        FieldDescriptor.Builder builder = FieldDescriptor.builder("amount").add(deprecated);
        FieldDescriptor descriptor = builder.build();
        builder.add(Tagged.class.getAnnotation(Documented.class));

        assertSame(deprecated, descriptor.getProperty(Deprecated.class));
        assertNull(descriptor.getProperty(Documented.class));
    }
}
