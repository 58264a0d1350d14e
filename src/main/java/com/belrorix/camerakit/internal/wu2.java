/*
 * Holds a configuration key built from two required strings and a default value that is always
 * empty. Equality and hashing use those three strings. The lg_2 and EnumSet returned by o() and
 * f() come from b_2.a() and gf9.b and are never compared.
 */
package com.belrorix.camerakit.internal;

import java.util.EnumSet;

/**
 * Dynamic configuration key identified by a study name and a variable.
 */
public final class wu2 implements bu9 {
    // Study name.
    public final String a;
    // Variable.
    public final String b;
    // Default value.
    public final String c;
    public final lg_2 d;
    public final EnumSet e;

    @Override
    public final lg_2 o() {
        return d;
    }

    /**
     * Both arguments are checked by tr6.h under their names before they are stored, so hashCode
     * can call a.hashCode() and b.hashCode() without its own null checks.
     */
    public wu2(String studyName, String variable) {
        tr6.h(studyName, "studyName");
        tr6.h(variable, "variable");
        a = studyName;
        b = variable;
        c = "";
        d = b_2.a();
        e = gf9.b;
        fp1.a(xu9.LENSES, studyName, variable);
    }

    @Override
    public final EnumSet f() {
        return e;
    }

    @Override
    public final String getName() {
        // Joins study name and variable with a dot, so study "x" and variable "y" give "x.y".
        return a + "." + b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof wu2))
            return false;

        wu2 key = (wu2) o;

        if (!tr6.e(a, key.a))
            return false;
        if (!tr6.e(b, key.b))
            return false;
        if (!tr6.e(c, key.c))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = a.hashCode();
        result = 31 * result + b.hashCode();
        result = 31 * result + c.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CoreDynamicConfigurationKey(studyName=" + a + ", variable=" + b + ", defaultValue=" +
                c + ')';
    }
}
