/*
 * Fixed set of input-method action kinds. Each carries a label equal to its constant's name; for
 * example, Search has the label "Search".
 */
package com.belrorix.camerakit.internal;

public enum ImeAction {
    Done("Done"),
    Go("Go"),
    Next("Next"),
    Return("Return"),
    Search("Search"),
    Send("Send");

    public static final ConstantsHolder2 companion = new ConstantsHolder2();
    private final String label;

    ImeAction(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
