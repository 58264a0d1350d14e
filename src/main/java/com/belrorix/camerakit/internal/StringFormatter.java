/*
 * Builds a message from a template and arguments without failing on a bad argument. Each argument
 * is first turned into a string, and a toString that throws is logged and replaced by a
 * description of the object. The strings are then written into the template in order, and any that
 * are left over are appended in square brackets.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {

    public static String format(String template, Object... args) {
        // A null template becomes the text null instead of throwing.
        template = String.valueOf(template);

        // convert every argument to a string, describing those whose toString throws
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            try {
                arg = String.valueOf(arg);
            } catch (Exception e) {
                // The class name and identity hash are used because the object's own methods may
                // be what threw.
                String objectToString =
                        arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                // The replacement text names both the object and the exception type, so one bad
                // argument still yields a readable message.
                arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
            // The converted strings overwrite the args array in place, so an array passed
            // explicitly by the caller is changed.
            args[index] = arg;
        }

        // substitute the arguments into the placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            // The first leftover argument gets no leading comma, so two leftovers a and b produce
            // " [a, b]".
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
