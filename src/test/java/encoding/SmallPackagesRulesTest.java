/*
 * Checks small value helpers: FieldDescriptor's builder and equality, the Visibility code lookup
 * and MimeUtils' extension and MIME lookups.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.mime.MimeUtils;
import app.visibility.Visibility;
import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallPackagesRulesTest {

    @Test
    public void fieldDescriptorBuilderCopiesAndReplacesByType() {
        // Two distinct annotations of the same type: @Deprecated has RUNTIME retention and
        // @Override has SOURCE retention.
        Annotation runtime = Deprecated.class.getAnnotation(Retention.class);
        Annotation source = Override.class.getAnnotation(Retention.class);
        FieldDescriptor.Builder builder = FieldDescriptor.of("clip").addAnnotation(runtime);
        FieldDescriptor first = builder.build();
        // Adding a second Retention replaces the first in the new descriptor, while the descriptor
        // built earlier keeps RUNTIME, so build() takes a copy.
        FieldDescriptor second = builder.addAnnotation(source).build();
        assertEquals(runtime, first.getAnnotation(Retention.class));
        assertEquals(source, second.getAnnotation(Retention.class));
        assertNull(second.getAnnotation(FunctionalInterface.class));
        assertNotEquals(first, second);
        // create(name) equals a builder-made descriptor with no annotations.
        assertEquals(FieldDescriptor.create("clip"), FieldDescriptor.of("clip").build());
    }

    @Test
    public void visibilityCodesAndMimeLookups() {
        assertEquals(Visibility.UNKNOWN, Visibility.Companion.fromValue(-1));
        assertEquals(Visibility.INVISIBLE, Visibility.Companion.fromValue(2));
        // A code with no Visibility gives null rather than throwing.
        assertNull(Visibility.Companion.fromValue(0));
        // The MIME type comes from the URL's file extension; a path without one gives null.
        assertEquals("video/mp4", MimeUtils.getMimeType("https://example.invalid/clips/take1.mp4"));
        assertNull(MimeUtils.getMimeType("https://example.invalid/clips/take1"));
        assertEquals("mp4", MimeUtils.getExtension("video/mp4"));
    }
}
